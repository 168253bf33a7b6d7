/*
 * Connects the note editor page running in a WebView with the app's database, files and view
 * models. Kotlin calls into the page by evaluating window functions, and the page calls back
 * through the JavascriptInterface methods, which mostly reply through a matching window ...CB
 * function. load first saves the open page, then switches currentPage, reads that page's JSON
 * content file on a background thread and passes it to window.init with the tags and display
 * options. save asks the page whether it changed, then requests the title, contents and plain text
 * in turn before writing the content file and page row on the IO dispatcher. The timers and
 * currentPage are shared by these calls, and webView, currentPage and context must be assigned
 * before any of them runs.
 */
package com.norlalix.neatify.ui.page.catalog.right

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.LogModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.OutlineItem
import com.norlalix.neatify.models.PageMessage
import com.norlalix.neatify.models.PageOptions
import com.norlalix.neatify.models.RemarkItem
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.utils.CustomPlayer
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.BookmarkViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteWebViewInterface {
    var isInit = false
    /**
     * Every method posts to this view, so calling any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: CustomActionWebView
    lateinit var currentPage: PageModel
    lateinit var context: Context
    /**
     * Pending autosave task, replaced on every save call so only the latest one stays scheduled.
     */
    var saveTimer: TimerTask? = null
    /**
     * Pending task that shows the loading indicator; null once it has run or been cancelled by
     * load or by a showBanner message.
     */
    var contentLoadingTimer: TimerTask? = null

    /**
     * Turns a value into a quoted JSON string literal that can be spliced into JavaScript code;
     * for example the id ab"c becomes "ab\"c", and null becomes the quoted text "null".
     */
    private fun jsString(value: Any?): String = Gson().toJson(value.toString())

    /**
     * Posts to the WebView's thread so the call can be made from background threads. The result
     * arrives as JSON text; when it is "null", which undefined also gives, it is only logged and
     * the callback is skipped, so callers waiting on it are not called back.
     */
    fun evaluateJavascript(code: String, callback: ((String) -> Unit)? = null) {
        webView.post {
            webView.evaluateJavascript(code) {
                Log.d("evaluateJavascript", "$code $it")
                // A page function returning nothing yields "null" here, so callbacks only see real
                // values.
                if (callback != null && it != "null") callback(it)
            }
        }
    }

    /**
     * The save call comes before currentPage changes, so modified content is written to the
     * previous page's asset and not to the new one. When no asset row or content file exists, the
     * callback runs without calling window.init.
     */
    @Suppress("UNUSED_PARAMETER")
    fun load(pageModel: PageModel, focus: Boolean = true, callback: (() -> Unit)? = null) {
        // Show the loading indicator only if the content takes longer than 300 ms
        val task = object : TimerTask() {
            // Clearing the field first means a later cancel from load or showBanner finds nothing
            // to cancel.
            override fun run() {
                contentLoadingTimer = null
                WebViewViewModel.getInstance().showContentLoading.postValue(true)
            }
        }
        // For example, if window.init runs after 120 ms and the page posts showBanner, the task is
        // cancelled and the indicator never appears.
        Timer().schedule(task, 300L)
        contentLoadingTimer = task
        // The save callback may run on an IO dispatcher thread, so the reads below are started on
        // a new thread of their own.
        save {
            currentPage = pageModel
            Thread {
                val asset = DbManager.assetDao().getById(currentPage.contentId)
                if (asset == null || !User.getAssetFile(currentPage.id, asset.name).exists()) {
                    contentLoadingTimer?.cancel()
                    contentLoadingTimer = null
                    WebViewViewModel.getInstance().showContentLoading.postValue(false)
                    // The callback still runs so the caller does not wait forever on a page
                    // without content.
                    if (callback != null) callback()
                    return@Thread
                }
                if (asset != null) {
                    val file = User.getAssetFile(currentPage.id, asset.name)
                    // With no asset row or no file, the loading indicator is hidden and the
                    // callback is called without sending anything to the page.
                    if (file.exists()) {
                        // The text is inserted into the script unquoted, so the file must hold a
                        // JSON value that is also valid JavaScript.
                        val content = file.readText()
                        // Only the tag titles are sent, as a JSON array of strings.
                        val tags = TagViewModel.getInstance().getPageTagsById(pageModel.id).map { it.title }
                        val tagsJson = Gson().toJson(tags)
                        val storeViewModel = StoreViewModel.getInstance()
                        // When no font family is stored, a default family is built from two font
                        // files found through User.getFontFile.
                        val customFontFamily = storeViewModel.fontFamily.value ?: CustomFontFamily.newBuilder()
                            .setName("江城圆体")
                            .addFontPath(User.getFontFile("JiangChengYuanTi-Bold.ttf").path)
                            .addFontPath(User.getFontFile("JiangChengYuanTi-Regular.ttf").path)
                            .build()
                        // Unlike the options in webViewCreated, these also carry the lock mode and
                        // the page title.
                        val options = PageOptions(
                            fontSize = storeViewModel.fontSize.value ?: "m",
                            lock = WebViewViewModel.getInstance().lockMode.value ?: false,
                            fontName = customFontFamily.name,
                            title = currentPage.title,
                            align = storeViewModel.align.value ?: "center",
                            theme = AppViewModel.getInstance().themeName.value ?: "darkTheme",
                            showBottomRemark = storeViewModel.showBottomRemarks.value ?: true,
                            lineHeight = storeViewModel.lineHeight.value ?: 1.75,
                            enableMarkdown = storeViewModel.enableMarkdown.value ?: true,
                            codeAutoBreak = storeViewModel.codeAutoBreak.value ?: false,
                            codeDefaultType = storeViewModel.codeDefaultType.value ?: "javascript",
                            codeDefaultStyle = storeViewModel.codeDefaultStyle.value ?: "default"
                        )
                        val jsonModel = Gson().toJson(options, PageOptions::class.java)
                        webView.post {
                            // Hiding the loading indicator is left to the showBanner message the
                            // page posts back.
                            evaluateJavascript("window.init(${jsString(currentPage.id)}, $content, $jsonModel, $tagsJson)") {
                                Log.d("init", it)
                                if (callback != null) callback()
                            }
                        }
                    }
                }
            }.start()
        }
    }

    /**
     * The script is wrapped in braces so the const is block scoped; a top-level const would throw
     * on the second call because the name is already declared. CSS.escape keeps ids with quotes or
     * brackets from breaking the selector.
     */
    fun reloadMindMapById(id: String) {
        webView.post {
            evaluateJavascript(
                """
                {
                    const mindMap = document.querySelector('[data-id=' + CSS.escape(${jsString(id)}) + ']');
                    if (mindMap) mindMap.contentDocument.location.reload();
                }
            """.trimIndent()
            )
        }
    }

    /**
     * Each call schedules the next one, so after the first call the page is checked every 10
     * seconds for as long as the timer keeps firing. When the page reports no change, the callback
     * runs at once and nothing is written.
     */
    fun save(callback: (() -> Unit)? = null) {
        saveTimer?.cancel()
        // Save again automatically after 10 seconds
        val task = object : TimerTask() {
            override fun run() {
                save()
            }
        }
        Timer().schedule(task, 10000L)
        saveTimer = task

        webView.post {
            // The result is the JSON text true or false, so toBoolean gives false for anything
            // else.
            evaluateJavascript("window.exportApi.getModified()") {
                val isModified = it.toBoolean()
                if (isModified) {
                    evaluateJavascript("window.getTitle()") {
                        // This decodes the JSON string result, so the result "a\"b" becomes a"b.
                        val title = Gson().fromJson(it, String::class.java)
                        // Parsing inside the page makes evaluateJavascript serialize the object
                        // back, so content is compact JSON text that load can later inject
                        // unquoted.
                        evaluateJavascript("JSON.parse(window.getContents())") { content ->
                            getText(content) { text ->
                                AssetViewModel.getInstance().viewModelScope.launch {
                                    // The steps inside run in order on an IO thread, and the code
                                    // after this block waits for them to finish.
                                    withContext(Dispatchers.IO) {
                                        val asset = DbManager.assetDao().getById(currentPage.contentId)
                                        if (asset == null) {
                                            // A page without a content asset gets a new one named
                                            // after the page id, for example abc.json.
                                            val assetModel = AssetModel().apply {
                                                pageId = currentPage.id
                                                parentId = currentPage.id
                                                parentType = "page"
                                                name = "${currentPage.id}.json"
                                                synced = 0
                                            }
                                            val file = User.getAssetFile(currentPage.id, assetModel.name)
                                            file.writeText(content)
                                            DbManager.assetDao().insert(assetModel)
                                            // The new asset id is stored on the page before the
                                            // page update below, so the saved row points at the
                                            // file just written.
                                            currentPage.contentId = assetModel.id
                                            LogModel.addLog(currentPage, file)
                                        } else {
                                            // Writing to a temporary file first replaces the
                                            // target only after the whole text has been written.
                                            val tempFile = User.tempFile
                                            tempFile.writeText(content)
                                            val targetFile = User.getAssetFile(currentPage.id, asset.name)
                                            tempFile.renameTo(targetFile)
                                            AssetViewModel.getInstance().update(asset)
                                            LogModel.addLog(currentPage, targetFile)
                                        }
                                        currentPage.title = title
                                        // For example, 250 characters of text keep the first 100,
                                        // and empty text becomes one space.
                                        currentPage.text = if (text.length > 100) text.substring(0, 100) else if (text.isNotEmpty()) text else " "
                                        PageViewModel.getInstance().update(currentPage)
                                        // This callback runs on the IO thread, which is why load
                                        // starts its own thread from it.
                                        if (callback != null) callback()
                                    }
                                    // Called only after the file and the page row have been
                                    // written.
                                    evaluateJavascript("window.setModified()")
                                }
                            }
                        }
                    }
                } else {
                    // Also reached when the result is not the text true, so load still continues
                    // with the next page.
                    if (callback!= null) callback()
                }
            }
        }
    }

    /**
     * The JSON array returned by the page is mapped onto OutlineItem fields by Gson.
     */
    fun getOutlineJson(callback: (MutableList<OutlineItem>) -> Unit) {
        webView.post {
            evaluateJavascript("window.getOutlineJson(JSON.parse(getContents()))") {
                val list = Gson().fromJson(it, Array<OutlineItem>::class.java)
                callback(list.toMutableList())
            }
        }
    }

    /**
     * Same pattern as getOutlineJson, using the page's remark list.
     */
    fun getRemarks(callback: (MutableList<RemarkItem>) -> Unit) {
        webView.post {
            evaluateJavascript("window.getRemarks()") {
                val list = Gson().fromJson(it, Array<RemarkItem>::class.java)
                callback(list.toMutableList())
            }
        }
    }

    /**
     * The result is passed on still JSON encoded, quotes and escape sequences included.
     */
    fun getText(callback: (String) -> Unit) {
        webView.post {
            evaluateJavascript("window.getText(JSON.parse(window.getContents()))") {
                callback(it)
            }
        }
    }

    /**
     * content is already JSON text, so it is passed to the page as a literal.
     */
    fun getText(content: String, callback: (String) -> Unit) {
        webView.post {
            evaluateJavascript("window.getText($content)") {
                // This strips the surrounding quotes and removes escaped line breaks and then
                // every remaining backslash; for example "a\nb \"c\"" becomes ab "c".
                callback(
                    it.substring(1, it.length - 1).replace("\\n", "").replace("\\r", "").replace("\\", "")
                )
            }
        }
    }

    /**
     * The text searched comes from getText without decoding, so its quotes and escape sequences
     * can match too. For an empty keyword the count is the text length plus one, for example 6 for
     * the result "abc" with its quotes.
     */
    fun find(keyword: String, callback: (Int) -> Unit) {
        getText {
            // keyword is used as a regular expression, not literal text. An invalid pattern
            // is matched as literal text, as in the editor.
            val results = try {
                // Compiling once without options makes an invalid pattern throw here and fall
                // through to the escaped version.
                Regex(keyword)
                Regex(keyword, RegexOption.IGNORE_CASE).findAll(it)
            } catch (e: PatternSyntaxException) {
                Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE).findAll(it)
            }
            // count walks the whole sequence and counts matches that do not overlap.
            return@getText callback(results.count())
        }
    }

    /**
     * Runs on a thread separate from the UI thread, and the lookup starts yet another thread for
     * the database and file access. If the asset row or its file is missing, the page gets no
     * reply.
     */
    @JavascriptInterface
    fun getAssetUrlById(id: String, successId: Int) {
        Thread {
            val asset = DbManager.assetDao().getById(id) ?: return@Thread
            val file = User.getAssetFile(asset.pageId, asset.name)
            if (file.exists()) {
                val url = file.path.replace(User.filesDir.path, "https://appassets.androidplatform.net/files")
                webView.post { evaluateJavascript("window.getAssetUrlByIdCB(${jsString(asset.id)},${jsString(url)}, $successId)") }
            }
        }.start()
    }

    @JavascriptInterface
    fun updateFormat(formatStr: String) {
        Log.d("updateFormat", formatStr)
        // postValue is used because this method is not called on the main thread.
        val format = Gson().fromJson(formatStr, SelectedFormat::class.java)
        WebViewViewModel.getInstance().format.postValue(format)
    }

    /**
     * The selected page must be set, or the non-null assertion throws. In the callback, the new
     * model is sent back to the page and then opened in the mind map editor.
     */
    @JavascriptInterface
    fun saveMindMap(kernelId: String) {
        val mindMapViewModel = MindMapViewModel.getInstance()
        mindMapViewModel.insert(context, PageViewModel.getInstance().selPage.value!!.id, kernelId) { model ->
            val json = Gson().toJson(model)
            webView.post { evaluateJavascript("window.saveMindMapCB(${jsString(kernelId)}, $json)") }
            MindMapViewModel.getInstance().editMindMap = model
            MindMapViewModel.getInstance().showMindMapEditor.postValue(true)
        }
    }

    @JavascriptInterface
    fun saveAsset(base64: String, extension: String, successId: Int) {
        // The extension is prefixed with base64, and the selected page id is used for both pId and
        // id, as in saveRemoteAsset. successId comes back with the new asset id so the page can
        // match the reply to its request.
        AssetViewModel.getInstance().insert(
            base64 = base64,
            ext = "base64$extension",
            pId = PageViewModel.getInstance().selPage.value!!.id,
            id = PageViewModel.getInstance().selPage.value!!.id,
            pType = "page"
        ) {
            evaluateJavascript("window.saveAssetCB(${jsString(it.id)}, $successId)")
        }
    }

    /**
     * The selected page is read before the download starts, so switching pages while it runs does
     * not move the asset.
     */
    @JavascriptInterface
    fun saveRemoteAsset(url: String, successId: Int) {
        val p = PageViewModel.getInstance()
        if (p.selPage.value == null) return
        val selectedPageId = p.selPage.value?.id ?: return
        // If the download gives no file or create returns no model, the page gets no reply.
        FileUtils.saveRemoteToTempFile(url) { downloadedFile ->
            AssetViewModel.getInstance().viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    if (downloadedFile == null) return@withContext
                    // The asset is attached to the page selected when the download started.
                    val pageId = selectedPageId
                    val model = AssetViewModel.getInstance().create(path = downloadedFile.path, pId = pageId, id = pageId, pType = "page")
                    // The temporary download is deleted before the create result is checked, so it
                    // is removed in both cases.
                    downloadedFile.delete()
                    if (model == null) return@withContext
                    val assetFile = User.getAssetFile(model.pageId, model.name)
                    if (assetFile.exists()) {
                        val assetUrl = assetFile.path.replace(User.filesDir.path, "https://appassets.androidplatform.net/files")
                        webView.post { evaluateJavascript("window.saveRemoteAssetCB(${jsString(model.id)},${jsString(assetUrl)}, $successId)") }
                    }
                }
            }
        }
    }

    /**
     * Looks up the mind map row, then its content asset, then the file; if any of them is missing,
     * nothing is sent.
     */
    @JavascriptInterface
    fun getMindMapContentById(id: String) {
        Thread {
            val model = DbManager.mindMapDao().getById(id) ?: return@Thread
            val asset = DbManager.assetDao().getById(model.contentId) ?: return@Thread
            val file = User.getAssetFile(asset.pageId, asset.name)
            if (file.exists()) {
                val content = file.readText()
                // The file text is injected unquoted, like the page content in load.
                webView.post { evaluateJavascript("window.getMindMapContentByIdCB(${jsString(id)}, $content)") }
            }
        }.start()
    }

    @JavascriptInterface
    fun updateBookmark(kernelId: String, title: String, pageId: String) {
        BookmarkViewModel.getInstance().updateByFields(kernelId, title, pageId)
    }

    @JavascriptInterface
    fun bookmarkDeleteRealTemp(kernelId: String) {
        BookmarkViewModel.getInstance().deleteRealTemp(kernelId)
    }

    /**
     * Searches only the page list already held by the view model, not the database; an unknown id
     * gets no reply.
     */
    @JavascriptInterface
    fun getPageById(id: String) {
        val page = PageViewModel.getInstance().pages.value?.firstOrNull { it.id == id }
        if (page != null) {
            val pageJson = Gson().toJson(page, PageModel::class.java)
            webView.post { evaluateJavascript("window.getPageByIdCB($pageJson)") }
        }
    }

    @JavascriptInterface
    fun print(msg: String) {
        Log.d("WebView Print", msg)
    }

    /**
     * Of the messages handled here, showBanner ends the loading cycle started by load and play
     * starts or toggles audio for an asset id. Any other method value is only logged.
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        Log.d("Note postMessage", msg)
        when (val payload = Gson().fromJson(msg, PageMessage::class.java)) {
            else -> when (payload.method) {
                "showBanner" -> {
                    // Cancelling here keeps a pending indicator task from showing the indicator
                    // after the content has already appeared.
                    contentLoadingTimer?.cancel()
                    contentLoadingTimer = null
                    WebViewViewModel.getInstance().showContentLoading.postValue(false)
                }

                "play" -> {
                    // Players are kept by asset id, so a second play for the same id toggles the
                    // existing player.
                    val list = AppViewModel.getInstance().playerList
                    val ex = list.firstOrNull { it.id == payload.id }
                    if (ex == null) {
                        // The player is added to the list at once, while its data source is set
                        // later, after the asset file lookup on IO.
                        val media = CustomPlayer()
                        media.id = payload.id
                        AssetViewModel.getInstance().viewModelScope.launch {
                            val file = withContext(Dispatchers.IO) { AssetViewModel.getInstance().getAssetFile(payload.id) }
                            try {
                                // A missing file leaves the player without a data source; an
                                // IOException is only printed.
                                if (file != null) media.setDataSource(file.path)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        list.add(media)
                    } else ex.togglePlay()
                }
            }
        }
    }
    /**
     * Sends the stored display options and the font family to a freshly created page, using the
     * same defaults as load but without the lock mode and title. Both calls post to the WebView,
     * so they can be made from this background thread.
     */
    @JavascriptInterface
    fun webViewCreated() {
        Thread {
            val storeViewModel = StoreViewModel.getInstance()
            val fontFamily = storeViewModel.fontFamily.value ?: CustomFontFamily.newBuilder().setName("江城圆体")
                .addFontPath(User.getFontFile("JiangChengYuanTi-Bold.ttf").path)
                .addFontPath(User.getFontFile("JiangChengYuanTi-Regular.ttf").path)
                .build()
            val options = PageOptions(
                fontSize = storeViewModel.fontSize.value ?: "m",
                align = storeViewModel.align.value ?: "center",
                theme = AppViewModel.getInstance().themeName.value ?: "darkTheme",
                showBottomRemark = storeViewModel.showBottomRemarks.value ?: true,
                lineHeight = storeViewModel.lineHeight.value ?: 1.75,
                enableMarkdown = storeViewModel.enableMarkdown.value ?: true,
                codeAutoBreak = storeViewModel.codeAutoBreak.value ?: false,
                codeDefaultType = storeViewModel.codeDefaultType.value ?: "javascript",
                codeDefaultStyle = storeViewModel.codeDefaultStyle.value ?: "default",
                fontName = fontFamily.name
            )
            val res = Gson()
            evaluateJavascript("window.exportApi.setOptions(${res.toJson(options, PageOptions::class.java)})")
            // The font name is quoted with jsString, while the path list is sent as a JSON array.
            evaluateJavascript("window.exportApi.setFontName(${jsString(fontFamily.getName())}, ${res.toJson(fontFamily.fontPathList)})")
        }.start()
    }

    /**
     * Like editTitle below, this only raises a flag that the UI observes, through postValue
     * because the call comes off the main thread.
     */
    @JavascriptInterface
    fun showCodeTypeSelector() {
        WebViewViewModel.getInstance().showCodeTypeSelector.postValue(true)
    }

    @JavascriptInterface
    fun editTitle() {
        WebViewViewModel.getInstance().showEditTitleDialog.postValue(true)
    }
}
