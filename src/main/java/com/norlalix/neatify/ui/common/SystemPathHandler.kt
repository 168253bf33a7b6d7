/*
 * Serves files from /system/fonts to a WebView asset loader: the requested path is resolved under
 * that directory, opened as a stream and returned with a MIME type from its extension, or an empty
 * response comes back on failure.
 */
package com.norlalix.neatify.ui.common

import android.content.res.Resources
import android.util.Log
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class SystemPathHandler : WebViewAssetLoader.PathHandler {
    override fun handle(path: String): WebResourceResponse {
        try {
            val baseDir = File("/system/fonts")
            val file = File(baseDir, path).normalize()
            // normalize folds '..' first, so '../etc/hosts' becomes /system/etc/hosts and fails
            // this component-wise prefix check.
            if (!file.startsWith(baseDir)) {
                throw IOException("Path outside of font directory: $path")
            }
            val inputStream: InputStream = FileInputStream(file)

            // 'Roboto.ttf' gives 'font/ttf'; a name without extension gives 'font/'.
            val mimeType = "font/${file.extension}"

            Log.d("SystemPathHandler", "$mimeType ${file.path}")
            return WebResourceResponse(mimeType, null, inputStream)
        } catch (e: Resources.NotFoundException) {
            Log.e("SystemPathHandler", "Resource not found from the path: $path", e)
        } catch (e: IOException) {
            Log.e("SystemPathHandler", "Error opening resource from the path: $path", e)
        }
        Log.d("SystemPathHandler", "null")
        // If the resource is not found or an error occurs, return an empty response
        return WebResourceResponse(null, null, null)
    }
}
