/*
 * Exports the page's web view as a PDF when invoked with a string that the body never reads. A
 * coroutine in the view model's scope waits 1100 ms, names the print job, builds a print adapter
 * from the web view and hands both to printPdf on the main dispatcher.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class ExportPdfCallback(
    private val webViewViewModel: WebViewViewModel,
    private val page: PageModel,
    private val webViewInterface: NoteWebViewInterface
) : (String) -> Unit {
    override fun invoke(it: String) {
        webViewViewModel.viewModelScope.launch {
            delay(1100L)
            // An empty title falls back to the current local time as digits only, from year down
            // to second.
            val jobName = page.title.ifEmpty {
                SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
            }
            val printAdapter = webViewInterface.webView.createPrintDocumentAdapter(jobName)
            withContext(Dispatchers.Main) {
                printPdf(jobName, printAdapter)
            }
        }
    }
}
