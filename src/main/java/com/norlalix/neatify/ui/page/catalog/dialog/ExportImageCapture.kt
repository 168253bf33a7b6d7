/*
 * Captures a note's webview as a full-height screenshot and saves it as a PNG in the user's temp
 * directory. It then publishes the file and sets the preview dialog state to shown. Before the
 * capture, the app background is painted with a theme colour, and afterwards it is set back to
 * transparent, so the image has a solid backdrop.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.ScreenshotUtils
import com.norlalix.neatify.viewModel.AppViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun exportImageCapture(
    webViewInterface: NoteWebViewInterface,
    documentHeight: Int,
    documentWidth: Int,
    page: PageModel,
    exportImage: MutableState<File>,
    showExportImageDialog: MutableState<Boolean>
) {

    val appBgColor = if (AppViewModel.instance.themeName.value == "defaultTheme")
        "#F9F9F9"
    else
        "#202020"
    webViewInterface.evaluateJavascript(
        "document.querySelector('#app').style.backgroundColor='$appBgColor'"
    )

    val hPxByW = webViewInterface.webView.width
    // scale the document height to the webview's width
    val hPxByH = (documentHeight * hPxByW / documentWidth)

    val b = ScreenshotUtils.screenshot(webViewInterface.webView, hPxByH)

    // once bitmap is got, restore back the background color
    webViewInterface.evaluateJavascript(
        "document.querySelector('#app').style.backgroundColor='transparent'"
    )

    withContext(Dispatchers.IO) {
        var fos: FileOutputStream? = null
        try {
            val file = File(
                User.tempDir,
                CommonUtils.replaceFilenameToValid(page.title) + ".png"
            )
            // Removes any earlier export with the same sanitized title so the new PNG replaces it.
            file.delete()

            fos = FileOutputStream(file)
            b.compress(Bitmap.CompressFormat.PNG, 100, fos)
            exportImage.value = file
            showExportImageDialog.value = true
        } catch (e: FileNotFoundException) {
            // Only a failure to open the file is wrapped here, and the bitmap is recycled in
            // finally whether or not the write succeeded.
            throw RuntimeException("Error generating file", e)
        } finally {
            if (fos != null) {
                fos.flush()
                fos.close()
            }
            b.recycle()
        }
    }
}
