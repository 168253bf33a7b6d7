/*
 * Connects a WebView that shows a mind map with native code, with the WebView JavaScript bridge
 * calling into the @JavascriptInterface methods. initHandle installs a window.onload handler that
 * calls window.androidNative.load, which reaches load here when this object is exposed under that
 * name. load starts the mind map with contentStr, defines a page-side font loader, and then calls
 * loadTheme. loadTheme waits briefly on its own thread and then sends the font and theme. Every
 * script goes through evaluateJavascript, so webView must be assigned before any of these run.
 */
package com.norlalix.neatify.ui.page.mindMapViewer

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.gson.Gson
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel

class MindMapViewerWebViewInterface(
    val contentStr: String
) {
    var isInit = false

    lateinit var context: Context
    lateinit var launcher: ManagedActivityResultLauncher<String, Uri>
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and every
     * evaluateJavascript call reads it.
     */
    lateinit var webView: CustomActionWebView

    /**
     * evaluateJavascript
     * 执行JS方法
     */
    fun evaluateJavascript(
        code: String,
        cb: ((String) -> Unit)? = null
    ) {
        // WebView.evaluateJavascript must run on the UI thread, while bridge methods and the
        // threads below do not, so each script is queued with post; scripts therefore run in the
        // order they were posted.
        webView.post {
            webView.evaluateJavascript(code) { result: String ->
                Log.d("evaluateJavascript", "$code $result")
                // The result is the JSON encoding of the script's last value, as a string; the
                // callback is optional.
                cb?.invoke(result)
            }
        }
    }

    /**
     * initHandle
     * 执行初始化
     */
    fun initHandle() {
        // Assigning window.onload replaces any earlier handler, and if the page has already fired
        // its load event, the handler never runs and load is not reached.
        evaluateJavascript("window.onload = function() { window.androidNative.load() }")
    }

    /**
     * loadTheme
     * 加载自定义主题
     */
    fun loadTheme() {
        // When no font family is stored, a default family is built from two font files, bold first
        // and regular second.
        val customFontFamily = StoreViewModel.instance.fontFamily.value ?: CustomFontFamily.newBuilder()
            .setName("江城圆体")
            .addFontPath(User.getFontFile("JiangChengYuanTi-Bold.ttf").path)
            .addFontPath(User.getFontFile("JiangChengYuanTi-Regular.ttf").path)
            .build()
        val themeName = AppViewModel.instance.themeName.value ?: "darkTheme"
        val customThemeName = themeName
        // Gson turns the path list into a JSON array, which is spliced into the script as a
        // JavaScript array literal.
        val fontPathArr = Gson().toJson(customFontFamily.fontPathList)

        /**
         * 稍作延迟后再设置字体与主题
         */
        Thread {
            // Sleeping on a fresh thread delays only these two calls, not the UI thread; they are
            // posted in order, so the font is applied before the theme.
            Thread.sleep(200)
            // The family name goes through Gson so it arrives as a quoted, escaped JavaScript
            // string.
            evaluateJavascript("window.setFontNameAndLoad(${Gson().toJson(customFontFamily.name)}, $fontPathArr)")
            evaluateJavascript("window.fnmm.setThemeName('${customThemeName}')")
        }.start()
    }

    /**
     * load
     * 加载思维导图显示
     */
    @JavascriptInterface
    fun load() {
        // contentStr is spliced in unquoted, so it must already be a valid JavaScript literal such
        // as a JSON object.
        evaluateJavascript("window.fnmm.init(${contentStr}, { enable: true, preview: true })")
        // The loader does nothing when a style tagged with the same family already exists.
        // Otherwise it adds one @font-face per path, and the first keyword matched in the
        // lowercased path sets the weight, so "extra bold" is tested before "bold". For example,
        // "JiangChengYuanTi-Bold.ttf" gives 700 and "-Regular.ttf" gives 400, both with style
        // normal because neither path contains "italic".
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
              window.fnmm.setFontName(fontFamily)
        }""".trimIndent()
        )
        // The loader definition is posted here, before loadTheme's delayed calls, so it exists by
        // the time they use it.
        loadTheme()
    }

    /**
     * postMessage
     * WebView postMessage
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        // Messages from the mind map page are only logged.
        Log.d("MindMapViewer", msg)
    }

    /**
     * print
     * WebView本地日志输出
     */
    @JavascriptInterface
    fun print(msg: String) {
        Log.d("WebView Print", msg)
    }
}
