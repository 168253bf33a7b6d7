/*
 * Shows a PDF in a vertical pager, one page per pager page. The renderer is remembered per file
 * and closed by the DisposableEffect when the file changes or the composable leaves. The page
 * count comes from the renderer and is 0 when none was made, so no page and no render step runs
 * without one.
 */
package com.norlalix.neatify.ui.common.render.typePdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.norlalix.neatify.R
import java.io.File

/**
 * A PDF file, one page at a time: each page is drawn by PdfRenderer into the pdf_render layout's
 * ImageView. A missing file shows nothing.
 */
@Composable
fun TypePdf(modifier: Modifier = Modifier, pdfFile: File) {
    val renderer = remember(pdfFile) {
        if (pdfFile.exists()) {
            val descriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            try {
                PdfRenderer(descriptor)
            } catch (e: Exception) {
                descriptor.close()
                null
            }
        } else null
    }
    DisposableEffect(renderer) {
        // A PdfRenderer owns the descriptor it was given, so closing the renderer releases the
        // file as well.
        onDispose { renderer?.close() }
    }
    // With a null renderer the count is 0, so the update below, with its renderer!!, is never
    // reached.
    val pagerState = rememberPagerState { renderer?.pageCount ?: 0 }
    VerticalPager(state = pagerState, modifier = modifier) { index ->
        AndroidView(
            factory = { LayoutInflater.from(it).inflate(R.layout.pdf_render, null) },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                // PdfRenderer keeps one page open at a time, so the page is closed before the next.
                val bitmap = renderer!!.openPage(index).use { page ->
                    Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                        // The page is drawn over a white fill, so transparent areas of the page
                        // show as white.
                        it.eraseColor(Color.WHITE)
                        // A null clip and null transform render the whole page at the bitmap's
                        // size, one pixel per page point.
                        page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
                view.findViewById<ImageView>(R.id.pdfView)?.setImageBitmap(bitmap)
            }
        )
    }
}
