/*
 * Receives a content-list string as a plain function and hands it, with the shared Gson, temporary
 * directory, page list and completion callback, to importXmindPages.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentListReceiver(
    private val webViewViewModel: WebViewViewModel,
    private val gson: Gson,
    private val tempDir: File,
    private val newPageList: MutableList<PageModel>,
    private val onFinished: (List<PageModel>) -> Unit
) : (String) -> Unit {

    /**
     * Returns at once while the import runs asynchronously, so callers should wait for onFinished
     * rather than read the page list after this call.
     */
    override fun invoke(contentListStr: String) {
        // Tying the job to viewModelScope cancels the import when the view model is cleared.
        webViewViewModel.viewModelScope.launch {
            // Runs the import on the IO dispatcher rather than on the caller's thread.
            withContext(Dispatchers.IO) {
                importXmindPages(gson, contentListStr, tempDir, newPageList, onFinished)
            }
        }
    }
}
