/*
 * Connects a note editor running inside a WebView with the app's data and UI. The Kotlin side
 * drives the page by evaluating `window.*` scripts. `load` injects a page's stored content and
 * display options, and `save` pulls the title, contents, text and lock state back out for
 * `saveNote`. The page calls back through the `@JavascriptInterface` methods, and most of them
 * answer by evaluating a matching `window.*CB` function, echoing the id or `successId` they were
 * given. `buildWebViewStatus` must run before any method that touches `webView` or `context`.
 * Calling `save` arms a timer that keeps saving every 10 seconds.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.OutlineItem
import com.norlalix.neatify.models.PageMessage
import com.norlalix.neatify.models.PageOptions
import com.norlalix.neatify.models.RemarkItem
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.CustomPlayer
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.FontUtils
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

const val KEY_APP_INTERFACE = "androidNative"

/**
 * `webView`, `context` and `currentPage` are `lateinit`, so reading any of them before it is
 * assigned throws `UninitializedPropertyAccessException`.
 */
class NoteWebViewInterface {
    lateinit var webView: CustomActionWebView
    lateinit var context: Context
    /**
     * Assigned only inside the save callback in `load`, so it switches to a new page only after
     * the previous page's save step has finished.
     */
    lateinit var currentPage: PageModel
    /**
     * Holds the pending periodic save task; `save` cancels it before scheduling the next one, so
     * successive calls keep one task pending rather than piling them up.
     */
    var saveTimer: TimerTask? = null
    /**
     * Non-null only while the 300 ms loading-indicator delay is pending; the task clears it when
     * it fires, and `hideContentLoading` clears it when cancelling.
     */
    var contentLoadingTimer: TimerTask? = null
    /**
     * Set to true once `buildWebViewStatus` has assigned `webView` and `context`; nothing in this
     * class reads it.
     */
    var isInit = false

    /**
     * `SupervisorJob` lets one failing save coroutine fail alone without cancelling the scope and
     * later saves. Work here runs on `Dispatchers.Default`, which is why the script calls post to
     * the WebView.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * One shared `Timer` thread runs every periodic save task, whereas `load` creates a fresh
     * `Timer` for each call.
     */
    private val saveScheduler = Timer()

    /**
     * Must be called before `load`, `save` or any bridge method that uses `webView` or `context`.
     */
    fun buildWebViewStatus(webView: CustomActionWebView, context: Context) {
        this.webView = webView
        this.context = context
        isInit = true
    }

    /**
     * Suspends until the WebView returns the script result, which arrives JSON-encoded. Posting to
     * the view moves the call onto the UI thread, so this can be called from any thread. A literal
     * "null" result becomes an empty string, so `toBoolean` reads it as false.
     */
    suspend fun evaluateJavascriptCoroutine(code: String): String =
        CommonUtils.callbackToCoroutine { callback ->
            webView.post {
                webView.evaluateJavascript(code) { value ->
                    Log.d("evaluateJavascript", "$code $value")
                    callback.invoke(if (value == "null") "" else value, null)
                }
            }
        }

    /**
     * Fire-and-forget variant: when the script result is "null", the callback is skipped entirely,
     * so a callback may never run.
     */
    fun evaluateJavascript(code: String, callback: ((String) -> Unit)? = null) {
        webView.post {
            webView.evaluateJavascript(code) { value ->
                Log.d("evaluateJavascript", "$code $value")
                if (callback !== null && value != "null") callback.invoke(value)
            }
        }
    }

    /**
     * Saves the page currently shown, then switches to `pageModel`, reads its content file off the
     * UI thread and calls `window.init`. The callback goes to `LoadInitCallback`, or runs directly
     * when the content file is missing.
     */
    fun load(pageModel: PageModel, focus: Boolean = true, callback: (() -> Unit)? = null) {
        val webViewViewModel = WebViewViewModel.getInstance()
        val timer = Timer()
        // Show the loading indicator only if loading takes longer than 300 ms
        val task = object : TimerTask() {
            override fun run() {
                contentLoadingTimer = null
                webViewViewModel.showContentLoading.postValue(true)
            }
        }
        // If something such as `hideContentLoading` cancels this task within 300 ms, for example
        // because init finished in 120 ms, the indicator never appears.
        timer.schedule(task, 300L)
        contentLoadingTimer = task
        // Running `save` first writes edits to the still-displayed page before `currentPage` is
        // replaced; the block runs after that save, or at once when the editor reports no changes.
        save {
            currentPage = pageModel
            Thread {
                // Database and file reads stay off the UI thread. If the asset row or its file is
                // missing, nothing is injected, the loading indicator is hidden and the callback
                // runs.
                val asset = DbManager.assetDao().getById(currentPage.contentId)
                val file = asset?.let { User.getAssetFile(currentPage.id, it.name) }
                if (file == null || !file.exists()) {
                    hideContentLoading()
                    callback?.invoke()
                    return@Thread
                }
                // The file text is pasted verbatim into the `window.init` call, so it must be a
                // valid JavaScript value such as JSON, not a quoted string.
                val content = file.readText()
                val pageTags = TagViewModel.getInstance().getPageTagsById(pageModel.id)
                val tags: List<String> = pageTags.map { it.title }
                val gson = Gson()
                val tagsString = gson.toJson(tags)
                val storeViewModel = StoreViewModel.getInstance()
                // Each setting falls back to a fixed default while its LiveData has no value, e.g.
                // an unset `fontSize` becomes "m" and `lineHeight` 1.75; `webViewCreated` repeats
                // the same defaults.
                val fontFamily = storeViewModel.fontFamily.value ?: FontUtils.getDefaultFontFamily()
                // Only a stored value of 1 means read-only; `lockMode` is posted so the UI matches
                // the editor's `readOnly` option.
                val locked = pageModel.locked == 1
                webViewViewModel.lockMode.postValue(locked)
                val showBottomRemarks = storeViewModel.showBottomRemarks.value ?: true
                val fontSize = storeViewModel.fontSize.value ?: "m"
                val markdown = storeViewModel.enableMarkdown.value ?: true
                val lineHeight = storeViewModel.lineHeight.value ?: 1.75
                val textAlign = storeViewModel.align.value ?: "center"
                val theme = AppViewModel.getInstance().themeName.value ?: "darkTheme"
                val codeAutoBreak = storeViewModel.codeAutoBreak.value ?: false
                val codeDefaultType = storeViewModel.codeDefaultType.value ?: "javascript"
                val codeDefaultStyle = storeViewModel.codeDefaultStyle.value ?: "default"
                val options = PageOptions(
                    defaultFontName = fontFamily.name,
                    title = currentPage.title,
                    readOnly = locked,
                    fontSize = fontSize,
                    align = textAlign,
                    themeName = theme,
                    showBottomRemarks = showBottomRemarks,
                    codeAutoBreak = codeAutoBreak,
                    codeDefaultType = codeDefaultType,
                    codeDefaultStyle = codeDefaultStyle,
                    enableMarkdown = markdown,
                    lineHeight = lineHeight
                )
                val optionsString = gson.toJson(options, PageOptions::class.java)
                webView.post {
                    // The page id goes through `gson.toJson` so it arrives as an escaped JS
                    // string, while content, options and tags are inserted as raw JSON values.
                    evaluateJavascript(
                        "window.init(${gson.toJson(currentPage.id)}, $content, $optionsString, $tagsString)",
                        LoadInitCallback(callback)
                    )
                }
            }.start()
        }
    }

    // Cancels the delayed loading indicator if it has not fired yet and hides it if it has.
    private fun hideContentLoading() {
        // Cancelling stops a task that has not fired yet; posting false still hides the indicator
        // when the task already showed it.
        contentLoadingTimer?.cancel()
        contentLoadingTimer = null
        WebViewViewModel.getInstance().showContentLoading.postValue(false)
    }

    /**
     * The id is JSON-encoded and passed through `CSS.escape` so quotes or brackets cannot break
     * the string or the selector. The outer braces scope `const mindMapId`, so evaluating this
     * script again does not redeclare it. No matching element means nothing reloads.
     */
    fun reloadMindMapById(id: String) {
        webView.post {
            evaluateJavascript(
                """
                {
                    const mindMapId = ${Gson().toJson(id)};
                    const mindMap = document.querySelector('[data-id="' + CSS.escape(mindMapId) + '"]');
                    if (mindMap) mindMap.contentDocument.location.reload();
                }
            """.trimIndent()
            )
        }
    }

    /**
     * Each call re-arms a 10-second task that calls `save()` again, so saving repeats for as long
     * as the shared timer runs. It then asks the editor whether anything changed, and only then
     * collects title, contents, plain text and lock state for `saveNote`.
     */
    fun save(callback: (() -> Unit)? = null) {
        saveTimer?.cancel()
        val timer = saveScheduler
        // Save again after 10 seconds
        val task = object : TimerTask() {
            override fun run() {
                save()
            }
        }
        timer.schedule(task, 10000L)
        saveTimer = task
        scope.launch {
            val modified = evaluateJavascriptCoroutine("window.exportApi.getModified()")
            // `toBoolean` is true only for "true" in any letter case; any other result, including
            // the empty string from null, skips the write and runs the callback immediately.
            val isModified = modified.toBoolean()
            if (!isModified) {
                callback?.invoke()
                return@launch
            }
            val titleRes = evaluateJavascriptCoroutine("window.getTitle()").run {
                // The title arrives as a JSON string literal, which is decoded into the plain
                // string. For example, "My \"note\"" becomes My "note".
                Gson().fromJson(this, String::class.java)
            }
            // Parsing `getContents()` makes the result the JSON text of an object, which can be
            // inlined into `window.getText(...)` and stored as-is.
            val content = evaluateJavascriptCoroutine("JSON.parse(window.getContents())")
            val text = getText(content)
            val locked = evaluateJavascriptCoroutine("window.getReadOnly()")
            // Converted to 1 or 0 to match the integer `locked` field that `load` reads.
            val locked2 = if (locked.toBoolean()) 1 else 0
            val assetViewModel = AssetViewModel.getInstance()
            // The write runs on AssetViewModel's `viewModelScope`, not this class's scope, and
            // `saveNote` receives the callback to run afterwards.
            assetViewModel.viewModelScope.launch {
                saveNote(
                    this@NoteWebViewInterface,
                    content,
                    titleRes,
                    text,
                    locked2,
                    callback
                )
            }
        }
    }

    /**
     * Uses the global `getContents()` and leaves parsing of the returned JSON to
     * `OutlineJsonCallback`; a "null" result means the callback never runs.
     */
    fun getOutlineJson(callback: (List<OutlineItem>) -> Unit) {
        webView.post {
            evaluateJavascript(
                "window.getOutlineJson(JSON.parse(getContents()))",
                OutlineJsonCallback(callback)
            )
        }
    }

    fun getRemarks(callback: (List<RemarkItem>) -> Unit) {
        webView.post {
            evaluateJavascript("window.getRemarks()", RemarksJsonCallback(callback))
        }
    }

    fun getText(callback: (String) -> Unit) {
        webView.post {
            evaluateJavascript(
                "window.getText(JSON.parse(window.getContents()))",
                TextCallback(callback)
            )
        }
    }

    /**
     * Unlike the overload above, this works on content JSON supplied by the caller rather than the
     * editor's current contents.
     */
    fun getText(content: String, callback: (String) -> Unit) {
        webView.post {
            evaluateJavascript(
                "window.getText($content)",
                UnquoteTextCallback(callback)
            )
        }
    }

    /**
     * Takes the JSON string result, drops its outer quotes, then removes escaped \n and \r pairs
     * and every remaining backslash. For example, "a\nb" becomes ab and \"x\" becomes "x". An
     * empty result makes `substring(1, -1)` throw.
     */
    suspend fun getText(content: String): String {
        val textStr = evaluateJavascriptCoroutine("window.getText($content)")
        val text = textStr.substring(1, textStr.length - 1)
        return text.replace("\\n", "").replace("\\r", "").replace("\\", "")
    }

    /**
     * Counts matches of `keyword` in the editor's full text; the second value of the pair is
     * always 0.
     */
    fun find(keyword: String, callback: (Pair<Int, Int>) -> Unit) {
        getText(FindCountCallback(keyword) { callback(Pair(it, 0)) })
    }

    /**
     * Bridge methods are called on a WebView background thread, not the UI thread, so replies are
     * posted back to the view. If the asset row or its file is missing, the page gets no reply for
     * `successId`. The URL swaps the files directory prefix for the WebView asset-loader prefix,
     * so `<filesDir>/p1/a.png` becomes `<prefix>/p1/a.png`.
     */
    @JavascriptInterface
    fun getAssetUrlById(id: String, successId: Int) {
        Thread {
            val asset = DbManager.assetDao().getById(id) ?: return@Thread
            val file = User.getAssetFile(asset.pageId, asset.name)
            if (!file.exists()) return@Thread
            val url =
                file.path.replace(User.filesDir.path, "https://appassets.androidplatform.net/files")
            webView.post {
                val gson = Gson()
                evaluateJavascript("window.getAssetUrlByIdCB(${gson.toJson(asset.id)},${gson.toJson(url)}, $successId)")
            }
        }.start()
    }

    @JavascriptInterface
    fun updateFormat(formatStr: String) {
        Log.d("updateFormat", formatStr)
        // `postValue` is used because this runs off the main thread; a string that does not parse
        // as `SelectedFormat` makes `fromJson` throw.
        val format = Gson().fromJson(formatStr, SelectedFormat::class.java)
        WebViewViewModel.getInstance().format.postValue(format)
    }

    @JavascriptInterface
    fun saveMindMap(kernelId: String) {
        val mindMapViewModel = MindMapViewModel.getInstance()
        // Requires a selected page; if `selPage` is null, `!!` throws.
        val page = PageViewModel.getInstance().selPage.value!!
        // The insert callback receives the new mind map. It is sent back to the page under
        // `kernelId`, then stored as the one being edited, and the editor is opened.
        mindMapViewModel.insert(context, page.id, kernelId) {
            val data = Gson().toJson(it)
            webView.post {
                evaluateJavascript("window.saveMindMapCB(${Gson().toJson(kernelId)}, $data)")
            }
            mindMapViewModel.editMindMap = it
            mindMapViewModel.showMindMapEditor.postValue(true)
        }
    }

    @JavascriptInterface
    fun saveAsset(base64: String, extension: String, successId: Int) {
        val assetName = "base64$extension"
        val assetViewModel = AssetViewModel.getInstance()
        assetViewModel.viewModelScope.launch {
            // `saveAssetToPage` receives `successId` so its reply can be matched by the page.
            saveAssetToPage(extension, assetViewModel, base64, this@NoteWebViewInterface, successId)
        }
    }

    @JavascriptInterface
    fun saveRemoteAsset(url: String, successId: Int) {
        val pageViewModel = PageViewModel.getInstance()
        // With no selected page the request is dropped, and the page gets no reply for successId.
        // The asset goes to the page selected when the download starts.
        val pageId = pageViewModel.selPage.value?.id ?: return
        FileUtils.saveRemoteToTempFile(
            url,
            SaveRemoteAssetCallback(pageId, this, successId)
        )
    }

    @JavascriptInterface
    fun getMindMapContentById(id: String) {
        Thread {
            // Follows mind map to its content asset to the asset file; a miss at any step means no
            // reply.
            val mindMap = DbManager.mindMapDao().getById(id) ?: return@Thread
            val asset = DbManager.assetDao().getById(mindMap.contentId) ?: return@Thread
            val file = User.getAssetFile(asset.pageId, asset.name)
            if (!file.exists()) return@Thread
            val content = file.readText()
            webView.post {
                evaluateJavascript("window.getMindMapContentByIdCB(${Gson().toJson(id)}, $content)")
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

    @JavascriptInterface
    fun getPageById(id: String) {
        // Searches only the in-memory page list, so an unknown id or an unloaded list produces no
        // reply.
        val page = PageViewModel.getInstance().pages.value?.firstOrNull { it.id == id } ?: return
        val result = Gson().toJson(page, PageModel::class.java)
        webView.post { evaluateJavascript("window.getPageByIdCB($result)") }
    }

    @JavascriptInterface
    fun print(msg: String) {
        Log.d("WebView Print", msg)
    }

    @JavascriptInterface
    fun postMessage(msg: String) {
        Log.d("Note postMessage", msg)
        // Only two methods act: "showBanner" hides the loading indicator, and "play" starts or
        // toggles a player. Every other message is only logged.
        val message = Gson().fromJson(msg, PageMessage::class.java)
        if (message.method == "showBanner") {
            hideContentLoading()
            return
        }
        if (message.method == "play") {
            val appViewModel = AppViewModel.getInstance()
            val playerList = appViewModel.playerList
            // Players are keyed by `message.id` in the shared `playerList`. The first "play" for
            // an id creates a player and loads its asset asynchronously; later "play" messages for
            // that id only toggle it.
            var hasPlayer = playerList.firstOrNull { it.id == message.id }
            if (hasPlayer == null) {
                hasPlayer = CustomPlayer()
                hasPlayer.id = message.id
                val assetViewModel = AssetViewModel.getInstance()
                assetViewModel.viewModelScope.launch {
                    try {
                        postMessageAsset(hasPlayer, message)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // The player is added right after launching the load, without waiting for it, so a
                // second "play" arriving during loading finds it and toggles it.
                playerList.add(hasPlayer)
            } else {
                hasPlayer.togglePlay()
            }
        }
    }

    @JavascriptInterface
    fun webViewCreated() {
        Thread {
            val storeViewModel = StoreViewModel.getInstance()
            val fontFamily = storeViewModel.fontFamily.value ?: FontUtils.getDefaultFontFamily()
            val showBottomRemarks = storeViewModel.showBottomRemarks.value ?: true
            val fontSize = storeViewModel.fontSize.value ?: "m"
            val markdown = storeViewModel.enableMarkdown.value ?: true
            val lineHeight = storeViewModel.lineHeight.value ?: 1.75
            val textAlign = storeViewModel.align.value ?: "center"
            val theme = AppViewModel.getInstance().themeName.value ?: "darkTheme"
            val codeAutoBreak = storeViewModel.codeAutoBreak.value ?: false
            val codeDefaultType = storeViewModel.codeDefaultType.value ?: "javascript"
            val codeDefaultStyle = storeViewModel.codeDefaultStyle.value ?: "default"
            val options = PageOptions(
                defaultFontName = fontFamily.name,
                fontSize = fontSize,
                align = textAlign,
                themeName = theme,
                showBottomRemarks = showBottomRemarks,
                codeAutoBreak = codeAutoBreak,
                codeDefaultType = codeDefaultType,
                codeDefaultStyle = codeDefaultStyle,
                enableMarkdown = markdown,
                lineHeight = lineHeight
            )
            val gson = Gson()
            evaluateJavascript(
                "window.exportApi.setOptions(${
                    gson.toJson(
                        options,
                        PageOptions::class.java
                    )
                })"
            )
            val fontList = gson.toJson(fontFamily.fontPathList)
            evaluateJavascript("window.exportApi.setFontName(${gson.toJson(fontFamily.name)}, $fontList)")
        }.start()
    }

    @JavascriptInterface
    fun showCodeTypeSelector() {
        WebViewViewModel.getInstance().showCodeTypeSelector.postValue(true)
    }

    @JavascriptInterface
    fun editTitle() {
        WebViewViewModel.getInstance().showEditTitleDialog.postValue(true)
    }

    @JavascriptInterface
    fun getClipboardText(): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return if (clipboard.hasPrimaryClip()) {
            clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
        } else {
            ""
        }
    }

    @JavascriptInterface
    fun setClipboardText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JavascriptInterface
    fun getClipboardHtmlText(): String {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return if (clipboard.hasPrimaryClip()) {
            clipboard.primaryClip?.getItemAt(0)?.htmlText ?: ""
        } else {
            ""
        }
    }

    @JavascriptInterface
    fun setClipboardHtmlText(htmlText: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var text = ""
        if (clipboard.hasPrimaryClip()) {
            text = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
        }
        clipboard.setPrimaryClip(ClipData.newHtmlText("Mindbox", text, htmlText))
    }

    @JavascriptInterface
    fun playVideo(url: String) {
        // Reverses the mapping in `getAssetUrlById`, turning an asset-loader URL back into an
        // absolute file path for the video player.
        val url2 = url.replace("https://appassets.androidplatform.net/files", User.filesDir.absolutePath)
        println("playVideo url $url $url2")
        WebViewViewModel.getInstance().showVideoUrl.postValue(url2)
    }
}
