/*
 * Runs one export, chosen by a list index, for a page or a mind map inside a coroutine. A
 * "processing" toast is shown first. The page type then picks which interface from the
 * WebViewViewModel is used and which export function each index maps to. After the export call
 * returns, a visibility state is set to false to close the dialog.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.R
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExportAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val page: PageModel,
    private val webViewViewModel: WebViewViewModel,
    private val index: Int,
    private val showExportImageDialog: MutableState<Boolean>,
    private val exportImage: MutableState<File>,
    private val showDialog: MutableState<Boolean>,
    private val show: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val toast = Toast.makeText(
                context, context.getString(R.string.processing),
                Toast.LENGTH_SHORT
            )
            toast.show()
            val wvvm = webViewViewModel

            // Page types other than "page" and "mindmap" still show the toast, but they run no
            // export and close nothing.
            if (page.type == "page") {
                val webViewInterface = wvvm.noteWebViewInterface
                // An index outside 0..4 matches no branch, yet show is still cleared below.
                when (index) {
                    0 -> exportNf(context, page)
                    1 -> exportImage(
                        context,
                        page,
                        webViewInterface,
                        showExportImageDialog,
                        exportImage
                    )

                    2 -> exportPDF(page, webViewInterface)
                    3 -> exportMarkdown(context, page, webViewInterface)
                    4 -> exportText(context, page)
                }
                // Index 1 hands showExportImageDialog to the image export so a preview dialog can
                // follow, so it clears showDialog and leaves show untouched.
                if (index == 1) {
                    showDialog.value = false
                } else {
                    show.value = false
                }
            } else if (page.type == "mindmap") {
                val viewerInterface = wvvm.mindMapViewerInterface
                when (index) {
                    0 -> exportPngFromMindMap(context, page, viewerInterface)
                    1 -> exportMarkdownFromMindMap(context, page, viewerInterface)
                    2 -> exportFreeMind(context, page, viewerInterface)
                    3 -> exportOPMLFromMindMap(context, page, viewerInterface)
                }
                show.value = false
            }
        }
    }
}
