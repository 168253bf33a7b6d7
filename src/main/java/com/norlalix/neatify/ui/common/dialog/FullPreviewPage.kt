/*
 * Renders every page of the PDF in previewFile to a bitmap off the main thread, then lists the
 * bitmaps in a scrolling column scaled to its width. A null or missing file, or one that fails to
 * open, shows an empty list.
 */
package com.norlalix.neatify.ui.common.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the snapshot PDF in previewFile, its pages one under another at their own pixel size.
 */
@Composable
internal fun FullPreviewPage(previewFile: MutableState<File?>) {
    val pages = remember { mutableStateOf<List<ImageBitmap>>(emptyList()) }
    // Keyed on the file, so choosing another file cancels a render in progress and starts over.
    // All pages are rendered before any is shown, and all of them are held in memory together.
    LaunchedEffect(previewFile.value) {
        val file = previewFile.value
        pages.value = if (file == null || !file.exists()) emptyList() else withContext(Dispatchers.IO) {
            try {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                    PdfRenderer(fd).use { renderer ->
                        (0 until renderer.pageCount).map { index ->
                            renderer.openPage(index).use { page ->
                                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                                // A new ARGB bitmap is fully transparent and the renderer paints
                                // only the page's content, so the white fill gives each page a
                                // paper background. use closes each page before the next one
                                // opens, since PdfRenderer allows only one open page at a time.
                                bitmap.eraseColor(Color.WHITE)
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmap.asImageBitmap()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A damaged, protected or non-PDF file shows no pages.
                emptyList()
            }
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(pages.value) {
            Image(it, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        }
    }
}
