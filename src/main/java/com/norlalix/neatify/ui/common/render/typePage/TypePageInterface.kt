/*
 * Links an app WebView page with native data. The object registers itself on the page as
 * androidNative, sends page options and content in by evaluating JavaScript, and answers page
 * requests by calling named window callbacks. initWebView must run before any other call that
 * touches webView. The page reports readiness through postMessage with method "initDone": the
 * first report calls onInitDone and each later one calls onContentUpdate.
 */
package com.norlalix.neatify.ui.common.render.typePage

import android.util.Log
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.PageOptions
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.utils.FontUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel

class TypePageInterface(
    var referer: String = "https://notes-host.example",
    val onInitDone: (TypePageInterface) -> Unit = {},
    val onContentUpdate: (TypePageInterface) -> Unit = {}
) {
    // Stays false until the first "initDone" message arrives, and it is what separates the first
    // page init from later content updates.
    private var initialized = false

    // A lateinit property, so reading it before initWebView throws
    // UninitializedPropertyAccessException.
    lateinit var webView: CustomActionWebView

    fun initWebView(webView: CustomActionWebView) {
        this.webView = webView
        this.webView.addJavascriptInterface(this, "androidNative")
    }

    // JavascriptInterface methods are called off the UI thread, so the script is posted to the
    // view's thread before it runs; the callback gets the result as a JSON-encoded string.
    fun evaluateJavascript(code: String, callback: ((value: String) -> Unit)? = null) {
        webView.post {
            webView.evaluateJavascript(code) { value ->
                Log.d("evaluateJavascript", "$code $value")
                callback?.invoke(value)
            }
        }
    }

    // content is spliced into the script raw, so it must already be a valid JavaScript expression
    // such as JSON text. Each unset store value falls back to a default; for example, a null
    // fontSize becomes "m".
    fun load(content: String, title: String, pageId: String, readOnly: Boolean = false) {
        val store = StoreViewModel.instance
        val fontFamily = store.fontFamily.value ?: FontUtils.getDefaultFontFamily()
        val showBottomRemarks = store.showBottomRemarks.value ?: true
        val fontSize = store.fontSize.value ?: "m"
        val enableMarkdown = store.enableMarkdown.value ?: true
        val lineHeight = store.lineHeight.value ?: 1.75
        val align = store.align.value ?: "center"
        val appTheme = AppViewModel.instance.themeName.value ?: "darkTheme"
        val codeAutoBreak = store.codeAutoBreak.value ?: false
        val codeDefaultStyle = store.codeDefaultStyle.value ?: "default"
        val codeDefaultType = store.codeDefaultType.value ?: "javascript"
        val pageOptions =
            PageOptions(
                readOnly = readOnly,
                fontSize = fontSize,
                align = align,
                title = title,
                defaultFontName = fontFamily.name!!,
                themeName = appTheme,
                showBottomRemarks = showBottomRemarks,
                codeAutoBreak = codeAutoBreak,
                codeDefaultType = codeDefaultType,
                codeDefaultStyle = codeDefaultStyle,
                enableMarkdown = enableMarkdown,
                lineHeight = lineHeight,
            )
        val gson = Gson()
        val optionsString = gson.toJson(pageOptions, PageOptions::class.java)
        // Strings are passed as JSON literals so quotes in them cannot break the script
        evaluateJavascript("window.init(${gson.toJson(pageId)}, $content, $optionsString)")
    }

    @JavascriptInterface
    fun getAssetUrlById(id: String) {
        // The database lookup runs on a new thread. If there is no asset row or no file, it
        // returns silently and the page callback never fires.
        Thread {
            val asset = DbManager.assetDao().getById(id) ?: return@Thread
            val file = User.getAssetFile(asset.pageId, asset.name)
            if (!file.exists()) return@Thread
            val url = file.path.replace(User.filesDir.path, "https://appassets.androidplatform.net/files")
            val gson = Gson()
            evaluateJavascript("window.getAssetUrlByIdCB(${gson.toJson(asset.id)},${gson.toJson(url)})")
        }.start()
    }

    @JavascriptInterface
    fun getMindMapContentById(id: String) {
        Thread {
            val mindMap = DbManager.mindMapDao().getById(id) ?: return@Thread
            val asset = DbManager.assetDao().getById(mindMap.contentId) ?: return@Thread
            val file = User.getAssetFile(asset.pageId, asset.name)
            if (!file.exists()) return@Thread
            // The text is inserted raw as the callback's second argument, so the file must hold a
            // JavaScript literal such as JSON.
            val content = file.readText()
            evaluateJavascript("window.getMindMapContentByIdCB(${Gson().toJson(id)}, ${content})")
        }.start()
    }

    @JavascriptInterface
    fun getPageById(id: String) {
        // This reads the current in-memory page list on the calling thread, with no database
        // query. If the id is not found, nothing is sent back.
        val page = PageViewModel.instance.pages.value?.firstOrNull { it.id == id }
        if (page != null) {
            evaluateJavascript("window.getPageByIdCB(${Gson().toJson(page, PageModel::class.java)})")
        }
    }

    @JavascriptInterface
    fun print(msg: String) {
        Log.d("WebView Print", msg)
    }

    @JavascriptInterface
    fun postMessage(msg: String) {
        Log.d("Note postMessage", msg)
        val data = Gson().fromJson(msg, TypePageData::class.java)
        // Only "initDone" is acted on; messages with any other method are logged and dropped.
        when (data.method) {
            "initDone" -> {
                if (initialized) {
                    onContentUpdate(this)
                } else {
                    initialized = true
                    onInitDone(this)
                }
            }
        }
    }

    @JavascriptInterface
    fun webViewCreated() {
        // Unlike load, the options here are fixed to read-only and carry no title. The options are
        // sent before the font name and its list of font file paths.
        Thread {
            val store = StoreViewModel.instance
            val fontFamily = store.fontFamily.value ?: FontUtils.getDefaultFontFamily()
            val showBottomRemarks = store.showBottomRemarks.value ?: true
            val fontSize = store.fontSize.value ?: "m"
            val enableMarkdown = store.enableMarkdown.value ?: true
            val lineHeight = store.lineHeight.value ?: 1.75
            val align = store.align.value ?: "center"
            val appTheme = AppViewModel.instance.themeName.value ?: "darkTheme"
            val codeAutoBreak = store.codeAutoBreak.value ?: false
            val codeDefaultStyle = store.codeDefaultStyle.value ?: "default"
            val codeDefaultType = store.codeDefaultType.value ?: "javascript"
            val pageOptions =
                PageOptions(
                    readOnly = true,
                    fontSize = fontSize,
                    align = align,
                    defaultFontName = fontFamily.name!!,
                    themeName = appTheme,
                    showBottomRemarks = showBottomRemarks,
                    codeAutoBreak = codeAutoBreak,
                    codeDefaultType = codeDefaultType,
                    codeDefaultStyle = codeDefaultStyle,
                    enableMarkdown = enableMarkdown,
                    lineHeight = lineHeight,
                )
            val gson = Gson()
            val optionsString = gson.toJson(pageOptions, PageOptions::class.java)
            evaluateJavascript("window.exportApi.setOptions($optionsString)")

            val fontPaths = gson.toJson(fontFamily.fontPathList)
            evaluateJavascript("window.exportApi.setFontName(${gson.toJson(fontFamily.name)}, $fontPaths)")
        }.start()
    }

    // Not handled by this page type
    @JavascriptInterface
    fun saveAsset(base64: String, successId: Int) {
    }

    // Not handled by this page type
    @JavascriptInterface
    fun saveRemoteAsset(url: String, successId: Int) {
    }
}
