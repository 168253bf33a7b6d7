/*
 * Serves font files from /product/fonts through a WebView asset loader, resolving each path under
 * that directory, rejecting any that escapes it, and returning an open stream typed by file
 * extension or an empty response when opening fails.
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

class SystemPathHandler2 : WebViewAssetLoader.PathHandler {
    override fun handle(path: String): WebResourceResponse {
        try {
            val baseDir = File("/product/fonts")
            val file = File(baseDir, path).normalize()
            // After normalize, 'a/../../x' resolves to /product/x, which lies outside the base, so
            // it throws and falls to the empty response.
            if (!file.startsWith(baseDir)) {
                throw IOException("Path outside of font directory: $path")
            }
            // A missing file throws FileNotFoundException, an IOException, so it is logged below.
            val inputStream: InputStream = FileInputStream(file)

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
