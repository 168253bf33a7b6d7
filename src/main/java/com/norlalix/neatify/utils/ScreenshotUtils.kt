package com.norlalix.neatify.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.webkit.WebView
import com.norlalix.neatify.models.User
import java.io.File

object ScreenshotUtils {
    /**
     * Draws the web view, from its top, into a bitmap as wide as the view and height pixels high.
     */
    fun screenshot(webView: WebView, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(webView.width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        webView.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Writes the whole document as one PDF page, width wide in CSS pixels, into the temp folder.
     * The callback gets the file, or null when drawing or writing fails.
     */
    fun screenshotPDF(context: Context, webView: WebView, width: Int, callback: (File?) -> Unit) {
        val file = try {
            val pageWidth = maxOf(width, 1)
            val pageHeight = maxOf(webView.contentHeight, 1)
            val bitmap = screenshot(webView, pageHeight * webView.width / pageWidth)
            val document = PdfDocument()
            try {
                val page = document.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create())
                page.canvas.drawBitmap(bitmap, null, Rect(0, 0, pageWidth, pageHeight), null)
                document.finishPage(page)
                val pdf = File(User.tempDir, "${System.currentTimeMillis()}.pdf")
                pdf.outputStream().use { document.writeTo(it) }
                pdf
            } finally {
                document.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        callback(file)
    }
}
