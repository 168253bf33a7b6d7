/*
 * Serves a page-viewer WebView with settings and data looked up on the native side. When the page
 * posts an "initDone" message, load runs once. It reads display preferences from StoreViewModel
 * and AppViewModel, falling back to defaults, packs them into PageOptions, and calls window.init
 * with the page id, raw content and options. The page asks for assets, mind map content and other
 * pages by id, and each answer comes back through the matching window.*CB function; when a record
 * or file is missing, no answer is sent. webViewCreated pushes the same options and font to
 * window.exportApi instead.
 */
package com.norlalix.neatify.ui.page.pageViewer

import android.util.Log
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.PageOptions
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel

class PageWebViewInterface(
    val pageId: String,
    val pageTitle: String,
    val contentStr: String
) {
    /**
     * Set by the first "initDone" message so that later ones do not run load again.
     */
    var isInit = false

    lateinit var webView: CustomActionWebView

    /**
     * evaluateJS
     * 执行JS方法
     */
    fun evaluateJavascript(
        code: String,
        cb: ((String) -> Unit)? = null
    ) {
        // Posting moves the call onto the UI thread, which WebView.evaluateJavascript requires;
        // bridge calls and worker threads arrive from other threads.
        webView.post {
            webView.evaluateJavascript(code) { result: String ->
                Log.d("evaluateJavascript", "$code $result")
                cb?.invoke(result)
            }
        }
    }

    /**
     * load
     * 加载页面显示
     */
    fun load() {
        val storeViewModel = StoreViewModel.instance
        // The fallback family is built from the bold and regular font files when the store holds
        // none.
        val customFontFamily = storeViewModel.fontFamily.value ?: CustomFontFamily.newBuilder()
            .setName("江城圆体")
            .addFontPath(User.getFontFile("JiangChengYuanTi-Bold.ttf").path)
            .addFontPath(User.getFontFile("JiangChengYuanTi-Regular.ttf").path)
            .build()
        // Each setting takes a fixed default when its stored value is null, for example a line
        // height of 1.75, font size "m" and alignment "center".
        val showBottomRemarks = storeViewModel.showBottomRemarks.value ?: true
        val fontSize = storeViewModel.fontSize.value ?: "m"
        val enableMarkdown = storeViewModel.enableMarkdown.value ?: true
        val lineHeight = storeViewModel.lineHeight.value ?: 1.75
        val align = storeViewModel.align.value ?: "center"
        val themeName = AppViewModel.instance.themeName.value ?: "darkTheme"
        val codeAutoBreak = storeViewModel.codeAutoBreak.value ?: false
        val codeDefaultType = storeViewModel.codeDefaultType.value ?: "javascript"
        val codeDefaultStyle = storeViewModel.codeDefaultStyle.value ?: "default"
        val options = PageOptions(
            title = pageTitle,
            defaultFontName = customFontFamily.name,
            showBottomRemarks = showBottomRemarks,
            fontSize = fontSize,
            enableMarkdown = enableMarkdown,
            lineHeight = lineHeight,
            align = align,
            themeName = themeName,
            codeAutoBreak = codeAutoBreak,
            codeDefaultType = codeDefaultType,
            codeDefaultStyle = codeDefaultStyle,
        )
        // Gson serializes the options object into a JSON object literal for the script.
        val optionsJsonStr = Gson().toJson(options, PageOptions::class.java)
        webView.post {
            // pageId is wrapped in single quotes, while contentStr is inserted raw and must
            // already be a valid JavaScript literal.
            evaluateJavascript("window.init('${pageId}', $contentStr, $optionsJsonStr)")
        }
    }

    /**
     * getAssetUrlById
     * 根据AssetId获取资源位置
     */
    @JavascriptInterface
    fun getAssetUrlById(id: String) {
        // The database lookup and the file check run on a new thread, and only the final script is
        // posted back.
        Thread {
            val assetModel = DbManager.assetDao().getById(id)
            // An unknown id, or a file missing on disk, ends the thread without calling the page
            // back.
            if (assetModel == null) return@Thread
            val assetLocalFile = User.getAssetFile(assetModel.pageId, assetModel.name)
            if (!assetLocalFile.exists()) return@Thread
            val fileUrl = assetLocalFile.path.replace(
                User.filesDir.path,
                "https://appassets.androidplatform.net/files"
            )
            webView.post {
                evaluateJavascript("window.getAssetUrlByIdCB('${assetModel.id}',${Gson().toJson(fileUrl)})")
            }
        }.start()
    }

    /**
     * saveAsset
     * 资源保存，当前为空实现
     */
    @JavascriptInterface
    fun saveAsset(base64: String, successId: Int) {

    }

    /**
     * saveRemoteAsset
     * 远程资源保存，当前为空实现
     */
    @JavascriptInterface
    fun saveRemoteAsset(url: String, successId: Int) {

    }

    /**
     * getMindMapContentById
     * 根据MindMapId获取内容
     */
    @JavascriptInterface
    fun getMindMapContentById(id: String) {
        // The lookup has two steps: the mind map record gives contentId, and that id gives the
        // asset whose file holds the content. A miss at any step ends the thread silently.
        Thread {
            val mindMapModel = DbManager.mindMapDao().getById(id)
            if (mindMapModel == null) return@Thread
            val assetModel = DbManager.assetDao().getById(mindMapModel.contentId)
            if (assetModel == null) return@Thread
            val assetLocalFile = User.getAssetFile(assetModel.pageId, assetModel.name)
            if (!assetLocalFile.exists()) return@Thread
            // Kotlin reads the whole file as UTF-8 text, and it is spliced into the script
            // unquoted, so it must hold a JSON or JavaScript literal.
            val content = assetLocalFile.readText()
            webView.post {
                evaluateJavascript("window.getMindMapContentByIdCB(${Gson().toJson(id)}, ${content})")
            }
        }.start()
    }

    /**
     * getPageById
     * 根据PageId获取页面
     * @param id String 页面ID
     */
    @JavascriptInterface
    fun getPageById(id: String) {
        val pageViewModel = PageViewModel.instance
        // This searches the in-memory page list rather than the database, on the calling thread; a
        // null list or an unknown id returns without a callback.
        val page = pageViewModel.pages.value?.find { it.id == id } ?: return
        val pageModelJsonStr = Gson().toJson(page, PageModel::class.java)
        webView.post {
            evaluateJavascript("window.getPageByIdCB(${pageModelJsonStr})")
        }
    }

    /**
     * postMessage
     * 页面生命周期监听
     * @param msg String webView参数
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        Log.d("Note postMessage", msg)
        // Gson maps the JSON message onto PageWebViewMessage, and methods other than "initDone"
        // are ignored.
        val result = Gson().fromJson(msg, PageWebViewMessage::class.java)
        when (result.method) {
            "initDone" -> {
                if (!isInit) {
                    isInit = true
                    load()
                }
            }
        }
    }

    /**
     * print
     * WebView日志输出
     */
    @JavascriptInterface
    fun print(msg: String) {
        Log.d("WebView Print", msg)
    }

    /**
     * webViewCreated
     * 初始化页面
     */
    @JavascriptInterface
    fun webViewCreated() {
        // This builds the same settings as load, minus the title, which PageOptions then takes
        // from its own default.
        Thread {
            val storeViewModel = StoreViewModel.instance
            val customFontFamily = storeViewModel.fontFamily.value ?: CustomFontFamily.newBuilder()
                .setName("江城圆体")
                .addFontPath(User.getFontFile("JiangChengYuanTi-Bold.ttf").path)
                .addFontPath(User.getFontFile("JiangChengYuanTi-Regular.ttf").path)
                .build()
            val showBottomRemarks = storeViewModel.showBottomRemarks.value ?: true
            val fontSize = storeViewModel.fontSize.value ?: "m"
            val enableMarkdown = storeViewModel.enableMarkdown.value ?: true
            val lineHeight = storeViewModel.lineHeight.value ?: 1.75
            val align = storeViewModel.align.value ?: "center"
            val themeName = AppViewModel.instance.themeName.value ?: "darkTheme"
            val codeAutoBreak = storeViewModel.codeAutoBreak.value ?: false
            val codeDefaultType = storeViewModel.codeDefaultType.value ?: "javascript"
            val codeDefaultStyle = storeViewModel.codeDefaultStyle.value ?: "default"
            val options = PageOptions(
                defaultFontName = customFontFamily.name,
                showBottomRemarks = showBottomRemarks,
                fontSize = fontSize,
                enableMarkdown = enableMarkdown,
                lineHeight = lineHeight,
                align = align,
                themeName = themeName,
                codeAutoBreak = codeAutoBreak,
                codeDefaultType = codeDefaultType,
                codeDefaultStyle = codeDefaultStyle,
            )
            val gson = Gson()
            // The options script is posted before the font script, so the page receives them in
            // that order.
            evaluateJavascript(
                "window.exportApi.setOptions(${
                    gson.toJson(
                        options,
                        PageOptions::class.java
                    )
                })"
            )
            val fontPathList = gson.toJson(customFontFamily.fontPathList)
            // The name is encoded as a JSON string and the font paths as a JSON array.
            evaluateJavascript("window.exportApi.setFontName(${gson.toJson(customFontFamily.name)}, $fontPathList)")
        }.start()
    }
}
