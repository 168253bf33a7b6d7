/*
 * Captures the note web view as a bitmap and saves it as a PNG for the export-image dialog. It
 * paints the #app element with an opaque background matched to the theme, takes the screenshot,
 * restores a transparent background, and then writes the file on the IO dispatcher.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.ScreenshotUtils
import com.norlalix.neatify.viewModel.AppViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun exportImageCoroutine(
    webViewInterface: NoteWebViewInterface,
    height: Int, width: Int,
    page: PageModel,
    exportImageState: MutableState<File?>,
    showExportImageDialog: MutableState<Boolean>,
) {
    val appTheme = AppViewModel.instance.themeName.value
    val bgColor = if (appTheme == "defaultTheme") "#F9F9F9" else "#202020"
    webViewInterface.evaluateJavascript("document.querySelector('#app').style.backgroundColor='$bgColor'")
    // The height is rescaled from the given width to the web view's pixel width: a height of 2000
    // at width 400 in a view 1080 pixels wide gives 5400.
    val bitmap = ScreenshotUtils.screenshot(
        webViewInterface.webView,
        height * webViewInterface.webView.width / width
    )
    webViewInterface.evaluateJavascript("document.querySelector('#app').style.backgroundColor='transparent'")
    withContext(Dispatchers.IO) {
        writeImageFile(
            page,
            bitmap,
            exportImageState,
            showExportImageDialog
        )
    }
}
