package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Utility method to print the current webview content
 *
 * @param context Parent Android context that will get the printing
 * service and will be used to show the dialogs
 * @param page Page whose title names the print job
 * @param webViewInterface Interface holding the webview that will get printed
 */
private suspend fun printPdfPage(context: Context, page: PageModel, webViewInterface: NoteWebViewInterface) {
    delay(1100)
    // Get a PrintManager instance
    (context.getSystemService(Context.PRINT_SERVICE) as PrintManager).apply {
        // An empty title falls back to a yyyyMMddHHmmss timestamp. Locale.US keeps the digits
        // ASCII.
        val docName = page.title.ifEmpty {
            SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.US
            ).format(Date())
        }
        // Get a print adapter instance
        val printAdapter = webViewInterface.webView.createPrintDocumentAdapter(docName)

        // Create a print job with name and adapter instance
        print(
            docName,
            printAdapter,
            PrintAttributes.Builder().setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
        )
    }
}
