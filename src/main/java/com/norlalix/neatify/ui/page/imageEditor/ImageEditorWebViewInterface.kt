/*
 * Bridges the editor page and the app's asset storage. The page sends JSON to postMessage. On
 * "initDone" the stored image is read, base64-encoded into a PNG data URL and pushed to the page
 * through init. On "cropDone" the returned base64 bytes overwrite the asset file, the record is
 * updated and callback receives the asset. webView must be assigned before any script runs,
 * because evaluateJavascript reads it.
 */
package com.norlalix.neatify.ui.page.imageEditor

import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.viewModel.AssetViewModel
import kotlinx.coroutines.launch

class ImageEditorWebViewInterface(
    val imgId: String,
    val callback: (AssetModel?) -> Unit
) {
    lateinit var webView: CustomActionWebView
    fun evaluateJavascript(code: String) {
        // JavascriptInterface methods run off the UI thread, so the call is posted to the
        // WebView's thread.
        webView.post { webView.evaluateJavascript(code) { Log.d("evaluateJavascript", "$code $it") } }
    }

    fun init(imgPath: String, isCover: Int, darkMode: Boolean? = false) {
        // Arguments are placed into the script as literals, for example init(url,1,true) produces
        // window.doka.init('url',1,true).
        evaluateJavascript("window.doka.init('$imgPath',$isCover,$darkMode)")
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun print(msg: String) {
        Log.d("WebView Print", msg)
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    fun postMessage(msg: String) {
        Log.d("WebView postMessage", msg)
        val imageEditorMessage = Gson().fromJson(msg, ImageEditorMessage::class.java)
        val assetViewModel = AssetViewModel.instance
        // A method that matches no branch is ignored.
        when (imageEditorMessage.method) {
            "initDone" -> {
                // If the asset is null, for an unknown id, nothing happens: there is no init call
                // and no callback.
                assetViewModel.getAssetById(imgId) {
                    it?.apply {
                        val assetFile = User.getAssetFile(pageId, name)
                        if (assetFile.exists()) {
                            val dataUrl =
                                "data:image/png;base64," + Base64.encodeToString(
                                    assetFile.readBytes(),
                                    Base64.NO_WRAP
                                )
                            init(dataUrl,1,true)
                        } else {
                            // A missing file ends editing with null.
                            callback(null)
                        }
                    }
                }
            }

            "cropDone" -> {
                assetViewModel.getAssetById(imgId) {
                    it?.apply {
                        // Overwrite the stored image with the cropped result
                        val assetFile = User.getAssetFile(pageId, name)
                        // src is decoded as plain base64 and written over the same file that
                        // initDone read.
                        val bytes = Base64.decode(imageEditorMessage.src, Base64.DEFAULT)
                        assetFile.writeBytes(bytes)
                        // launch does not wait, so the record update can finish after callback has
                        // already run.
                        assetViewModel.viewModelScope.launch {
                            assetViewModel.update(this@apply)
                        }
                    }
                    // Receives the edited asset, or null when the id was not found.
                    callback(it)
                }
            }

            "cropCancel" -> {
                // A cancel reports null and leaves the file untouched.
                callback(null)
            }
        }
    }
}
