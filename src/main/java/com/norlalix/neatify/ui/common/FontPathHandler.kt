/*
 * Serves font files from the user's font directory to a WebView through WebViewAssetLoader. The
 * requested path is resolved under that directory and rejected if its canonical form falls outside
 * it. An accepted file is streamed back with MIME type font/<extension>, so a.ttf becomes
 * font/ttf. A lookup or I/O failure yields a response whose MIME type, encoding and data are all
 * null.
 */
package com.norlalix.neatify.ui.common

import android.content.res.Resources
import android.util.Log
import android.webkit.WebResourceResponse

import androidx.webkit.WebViewAssetLoader

import com.norlalix.neatify.models.User

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class FontPathHandler : WebViewAssetLoader.PathHandler {
    override fun handle(path: String): WebResourceResponse =
        try {
            val file = File(User.fontDir.path + "/" + path)
            // The rejection is thrown as FileNotFoundException, which is an IOException, so it
            // reaches the same null-response branch as a missing file.
            if (!isInsideDir(File(User.fontDir.path), file)) {
                throw FileNotFoundException("Path outside font directory: $path")
            }
            val inputStream = FileInputStream(file)
            val mimeType = "font/${file.extension}"
            Log.d(
                "FontPathHandler",
                "$mimeType ${file.path}"
            )
            WebResourceResponse(mimeType, null, inputStream)
        } catch (e: Resources.NotFoundException) {
            Log.e(
                "FontPathHandler",
                "Resource not found from the path: $path",
                e
            )
            Log.d("FontPathHandler", "null")
            WebResourceResponse(null, null, null)
        } catch (e: IOException) {
            Log.e(
                "FontPathHandler",
                "Error opening resource from the path: $path",
                e
            )
            Log.d("FontPathHandler", "null")
            WebResourceResponse(null, null, null)
        }

    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        // The trailing separator stops a sibling such as fonts2 from matching the base fonts by
        // plain prefix.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }
}
