/*
 * Connects a WebView-hosted mind map page to the app, with the page calling back into the
 * @JavascriptInterface methods as window.androidNative. initHandle sets an onload hook, and when
 * the page loads it calls load. load merges the current theme and font into the stored content
 * JSON, starts the renderer and registers @font-face rules. Later the page asks for assets through
 * getAssetUrlById or postMessage, and each reply is delivered by running a callback script.
 * webView must be assigned before any of these run, because reading an unset lateinit property
 * throws.
 */
package com.norlalix.neatify.ui.common.render.typeMindMap

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.MindMapContent
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.page.catalog.right.mindMap.MindMapViewerMessage
import com.norlalix.neatify.utils.FontUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.StoreViewModel

import kotlinx.coroutines.launch

class TypeMindMapInterface(val contentStr: String) {
    var isInit = false
    lateinit var context: Context
    lateinit var webView: CustomActionWebView
    lateinit var launcher: ManagedActivityResultLauncher<String, Uri>

    /**
     * Posts to the WebView's own thread because the JavascriptInterface methods are invoked off
     * that thread. The result string of the script is logged and passed to the optional callback.
     */
    fun evaluateJavascript(code: String, callback: ((String) -> Unit)? = null) {
        webView.post {
            webView.evaluateJavascript(code) {
                Log.d("evaluateJavascript", code + " " + it)
                callback?.let { c -> c(it) }
            }
        }
    }

    fun initHandle() {
        // Only works if it runs before the page finishes loading, since an onload handler set
        // after the event has fired is never called.
        evaluateJavascript("window.onload = function() { window.androidNative.load() }")
    }

    @JavascriptInterface
    fun load() {
        val gson = Gson()
        // Falls back to the default font family when none is stored; the !! throws if that is null
        // too.
        val font = (StoreViewModel.getInstance().fontFamily.value ?: FontUtils.getDefaultFontFamily())!!
        val fontPathList = gson.toJson(font.fontPathList)
        var json = contentStr
        // If parsing or the theme edits throw, json keeps the unmodified contentStr and the
        // renderer still starts with it.
        try {
            val content = gson.fromJson(json, MindMapContent::class.java)
            content.theme.themeName = AppViewModel.getInstance().themeName.value ?: "darkTheme"
            content.theme.fontName = font.name
            content.data.theme.fontWeight = "bold"
            json = gson.toJson(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // json is spliced in as a JavaScript object literal, so it must be valid JSON.
        evaluateJavascript("window.fnmm.init($json, { enable: true, preview: true })")

        // The injected function returns early if a style tag for the family already exists.
        // Otherwise it guesses a weight and style for each path from keywords, testing the longer
        // names first. For example, "Foo Extra Bold Italic.ttf" matches 'extra bold' before
        // 'bold', giving weight 800 and style italic, and a path with no keyword keeps 400.
        evaluateJavascript(
            """
            window.setFontNameAndLoad = function(fontFamily, fontPaths) {
                  if (window.document.querySelector('[data-fontFamily="' + fontFamily + '"]')) return
                  const newStyle = window.document.createElement('style')
                  newStyle.setAttribute('data-fontFamily', fontFamily)
                  fontPaths.map(fontPath => {
                    const matchPath = fontPath.toLocaleLowerCase()
                    const fontStyle = matchPath.indexOf('italic') === -1 ? 'normal' : 'italic'
                    let fontWeight = 400
                    switch(true) {
                      case matchPath.indexOf('thin') !== -1:
                        fontWeight = 100
                        break
                      case matchPath.indexOf('extra light') !== -1:
                      case matchPath.indexOf('ultra light') !== -1:
                        fontWeight = 200
                        break
                      case matchPath.indexOf('light') !== -1:
                        fontWeight = 300
                        break
                      case matchPath.indexOf('regular') !== -1:
                      case matchPath.indexOf('normal') !== -1:
                        fontWeight = 400
                        break
                      case matchPath.indexOf('medium') !== -1:
                        fontWeight = 500
                        break
                      case matchPath.indexOf('semi bold') !== -1:
                      case matchPath.indexOf('demi bold') !== -1:
                        fontWeight = 600
                        break
                      case matchPath.indexOf('extra bold') !== -1:
                      case matchPath.indexOf('ultra bold') !== -1:
                        fontWeight = 800
                        break
                      case matchPath.indexOf('bold') !== -1:
                        fontWeight = 700
                        break
                      case matchPath.indexOf('black') !== -1:
                      case matchPath.indexOf('heavy') !== -1:
                        fontWeight = 900
                        break
                    }
                    newStyle.appendChild(window.document.createTextNode(`@font-face {font-family: ` + fontFamily + `;src: url("` + fontPath + `");font-style: ` + fontStyle + `;font-weight: ` + fontWeight + `;}`))
                  })
                  window.document.head.appendChild(newStyle)
                  // window.fnmm.setFontName(fontFamily)
            }
            window.setFontNameAndLoad(${gson.toJson(font.name)}, ${fontPathList})
        """.trimIndent()
        )
    }

    @JavascriptInterface
    fun getAssetUrlById(id: String) {
        // The database lookup runs on a new thread. The page gets no reply at all when the asset
        // row or its file is missing.
        Thread {
            val assetDao = DbManager.assetDao()
            val asset = assetDao.getById(id)
            if (asset != null) {
                val file = User.getAssetFile(asset.pageId, asset.name)
                if (file.exists()) {
                    webView.post {
                        // Gson.toJson turns the id and path into quoted, escaped JavaScript string
                        // literals.
                        val cb = "window.getAssetUrlByIdCB(${Gson().toJson(asset.id)},${Gson().toJson(file.path)})"
                        webView.evaluateJavascript(cb) {}
                    }
                }
            }
        }.start()
    }

    @JavascriptInterface
    fun postMessage(msg: String) {
        Log.d("MindMapViewer", msg)
        // Only the "loadAsset" method is handled, and any other method value is ignored.
        val message = Gson().fromJson(msg, MindMapViewerMessage::class.java)
        val viewModel = AssetViewModel.getInstance()
        when (message.method) {
            "loadAsset" -> {
                viewModel.viewModelScope.launch {
                    // The coroutine runs in the view model's scope, so the lookup is not tied to
                    // this object's lifetime. A null file sends no callback.
                    val file = AssetViewModel.getInstance().getAssetFile(message.assetId)
                    if (file != null) {
                        // Map the local file path onto the WebView asset loader URL
                        val path =
                            file.path.replace(
                                User.filesDir.path,
                                "https://appassets.androidplatform.net/files"
                            )
                        val gson = Gson()
                        evaluateJavascript("window.fnmm.fileLoader.loadAssetCallback(${gson.toJson(message.successedId)},${gson.toJson(path)}, ${gson.toJson(message.assetId)})")
                    }
                }

            }
        }
    }

    @JavascriptInterface
    fun print(msg: String) {
        // Forwards text from the page to logcat under the tag "WebView Print".
        Log.d("WebView Print", msg)
    }
}
