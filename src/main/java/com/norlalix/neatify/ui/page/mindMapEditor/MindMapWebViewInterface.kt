/*
 * Connects a mind-map editor page running in a WebView with the app's database, assets and view
 * models. Kotlin sends work to the page as JavaScript strings through evaluateJavascript. The page
 * calls back through the @JavascriptInterface methods, and those answer by calling window.*
 * callback functions or by updating view models. initHandle must run after the page is set up. It
 * makes window.onload call load, which fills the editor with the edited mind map's content and
 * then registers that map's fonts. All four lateinit fields must be assigned before any bridge
 * method runs.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.MindMapContent
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.FontUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MindMapWebViewInterface {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException, so the owner must set all of them before initHandle or
     * any page callback.
     */
    lateinit var webView: CustomActionWebView
    lateinit var uriHandler: UriHandler
    lateinit var context: Context
    lateinit var launcher: ManagedActivityResultLauncher<String, Uri?>
    var isInit = false
    /**
     * initHandle sets this to false and load sets it to true; the fallback thread in initHandle
     * reads it to decide whether load still needs to be triggered.
     */
    var isloaded = false

    /**
     * Parses the text into a JsonElement and serializes it again, so the result is compact JSON
     * that can be pasted into a script as a JavaScript literal. For example, { "a" : 1 } becomes
     * {"a":1}. Malformed input returns null, and callers then skip their script.
     */
    private fun toJsonLiteral(gson: Gson, json: String): String? {
        return try {
            gson.toJson(gson.fromJson(json, JsonElement::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Posts to the view's thread because WebView methods must be called on the UI thread. The
     * callback gets the script's result as a JSON string, for example "null" when the script
     * returns nothing.
     */
    fun evaluateJavascript(code: String, callback: ((String) -> Unit)? = null) {
        webView.post {
            webView.evaluateJavascript(code) {
                Log.d("evaluateJavascript", "$code $it")
                if (callback != null) {
                    callback(it)
                }
            }
        }
    }

    fun initHandle() {
        isloaded = false
        // Replacing window.onload has no effect if the load event has already fired, which is why
        // the timed fallback below is needed.
        val script = "window.onload = function() { window.androidNative.load() }"
        evaluateJavascript(script)

        // Fallback in case the page's onload already fired before the handler was installed
        Thread {
            // After 2000 ms, calls load only if no onload call has set isloaded; if the page loads
            // later than that, load can run twice.
            Thread.sleep(2000)
            if (!isloaded) {
                evaluateJavascript("window.androidNative.load()")
            }
        }.start()
    }

    /**
     * Called by the page. editMindMap!! throws if no mind map is being edited.
     */
    @JavascriptInterface
    fun load() {
        isloaded = true
        var script = ""
        val mindMapViewModel = MindMapViewModel.getInstance()
        val mindMap = mindMapViewModel.editMindMap!!
        val gson = Gson()

        // The callback's content is the stored JSON text; null closes the editor instead of
        // initializing it.
        mindMapViewModel.getContentById(mindMap.id) { content ->
            if(content != null) {
                var contentReplaced = content
                var fontFamily = StoreViewModel.getInstance().fontFamily.value ?: FontUtils.getDefaultFontFamily()
                val fontStoreList = gson.toJson(fontFamily.fontPathList)

                // Forces the current app theme, the selected font name and bold weight into the
                // content. If parsing fails, the unmodified text is passed on.
                try {
                    val contentObj = gson.fromJson(contentReplaced, MindMapContent::class.java)
                    val theme = contentObj.theme

                    theme.themeName = AppViewModel.getInstance().themeName.value ?: "darkTheme"
                    theme.fontName = fontFamily.name
                    contentObj.data.theme.fontWeight = "bold"
                    contentReplaced = gson.toJson(contentObj)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // The content goes into the page only if it is valid JSON. isPro is interpolated
                // as its Kotlin string, so an unset value appears as null in the script.
                val contentLiteral = toJsonLiteral(gson, contentReplaced)
                if (contentLiteral != null) {
                    script = "window.fnmm.init(${contentLiteral}, { enable: true, isPro: ${AppViewModel.getInstance().isPro.value} })"
                    evaluateJavascript(script)
                }

                /**
                 * Defines `window.setFontNameAndLoad`, which adds a style tag with @font-face rules
                 * for the selected font family, then calls it with the family name and font paths.
                 */
                script =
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
                    window.setFontNameAndLoad(${gson.toJson(fontFamily.name)}, $fontStoreList)
                """.trimIndent()
                // Runs whether or not init ran. The page function skips a family that already has
                // a style tag. Weights come from the first keyword match in the path, in switch
                // order, so "Foo Extra Bold.ttf" gets 800 because extra bold is tested before
                // bold, and "Foo Extra Light.ttf" gets 200. A path with no keyword keeps 400, and
                // any path containing "italic" is italic.
                evaluateJavascript(script)

            } else {
                // postValue is used because this callback is not assumed to run on the main
                // thread.
                mindMapViewModel.showMindMapEditor.postValue(false)
            }
        }
    }

    /**
     * Looks the asset up on a new thread. If it exists, replies with window.getAssetUrlByIdCB(id,
     * path) using the absolute file path. A missing row or file gets no reply at all.
     */
    @JavascriptInterface
    fun getAssetUrlById(id: String) {
        Thread {
            val asset = DbManager.assetDao().getById(id)

            if (asset != null) {
                val file = User.getAssetFile(asset.pageId, asset.name)
                if (file.exists()) {
                    // Both arguments go through Gson so quotes and backslashes in the id or path
                    // cannot break the script.
                    webView.post {
                        val script = "window.getAssetUrlByIdCB(${Gson().toJson(asset.id)},${Gson().toJson(file.path)})"
                        webView.evaluateJavascript(script) {

                        }
                    }
                }
            }
        }.start()
    }

    /**
     * Follows the mind map's contentId to its asset file and returns the file text as a JSON
     * literal through window.getMindMapContentByIdCB. A missing row, missing file or invalid JSON
     * gets no reply.
     */
    @JavascriptInterface
    fun getMindMapContentById(id: String) {
        Thread {
            val mindMap = DbManager.mindMapDao().getById(id)

            if (mindMap != null) {
                val content = DbManager.assetDao().getById(mindMap.contentId)
                if (content != null) {
                    val file = User.getAssetFile(content.pageId, content.name)
                    if (file.exists()) {
                        val gson = Gson()
                        val mindMapContent = toJsonLiteral(gson, file.readText())
                        if (mindMapContent != null) {
                            val idLiteral = gson.toJson(id)
                            webView.post {
                                webView.evaluateJavascript("window.getMindMapContentByIdCB($idLiteral, $mindMapContent)") {
                                    Log.d("getMindMapContentById", it)
                                }
                            }
                        }
                    }
                }
            }
        }.start()

    }

    /**
     * Expects a JSON object whose method field selects a branch; other fields are read according
     * to that method. Unknown methods are ignored.
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        Log.d("MindMap postMessage", msg)
        val messageObj = Gson().fromJson(msg, MindMapEditorMessage::class.java)
        val assetViewModel = AssetViewModel.getInstance()

        when (messageObj.method) {
            "loadAsset" -> {
                assetViewModel.viewModelScope.launch {
                    val file = AssetViewModel.getInstance().getAssetFile(messageObj.assetId)
                    if (file != null) {
                        val relativePath =
                            file.path.replace(User.filesDir.path, "https://appassets.androidplatform.net/files")
                        val gson = Gson()
                        // successedId is inserted unquoted, exactly as it appeared in the message,
                        // so the page gets back the same value it sent.
                        evaluateJavascript("window.fnmm.fileLoader.loadAssetCallback(${messageObj.successedId},${gson.toJson(relativePath)}, ${gson.toJson("${messageObj.assetId}")})")
                    }
                }
            }

            "saveAsset" -> {
                assetViewModel.viewModelScope.launch {

                    // Stores the decoded image under the selected page, with the edited mind map
                    // as its parent. Both !! throw if either one is unset.
                    val asset = assetViewModel.insert(
                        base64 = messageObj.base64,
                        fileName = messageObj.fileName,
                        pageId = PageViewModel.getInstance().selPage.value!!.id,
                        parentId = MindMapViewModel.getInstance().editMindMap!!.id,
                        parentType = "mindMap",
                    )
                    // On success the page receives the new asset id, quoted as a string.
                    if (asset != null) {
                        withContext(Dispatchers.Main) {
                            evaluateJavascript("window.fnmm.fileLoader.saveAssetCallback(${messageObj.successedId}, ${Gson().toJson("${asset.id}")})")
                        }
                    }
                }
            }

            "goPro" -> {
                // 打開購買窗
                val purchaseDialogConfig = AppViewModel.getInstance().purchaseDialogConfig
                // postValue is used because bridge calls arrive off the main thread.
                purchaseDialogConfig.postValue(
                    PurchaseDialogConfig(
                        true,
                        context.getString(R.string.pro_feature_7)
                    )
                )
            }

            "downloadImage" -> {
                assetViewModel.viewModelScope.launch {
                    val file = AssetViewModel.getInstance().getAssetFile(messageObj.id)

                    // Switches to Main because saving and the Toast both touch the UI.
                    withContext(Dispatchers.Main) {
                        if (file != null) {
                            FileUtils.saveMediaToStorage(context, file) {
                                Toast.makeText(context, context.getString(R.string.save_success), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }

            "uploadImageFromAlbum" -> {
                // Opens the content picker for any image type; the result goes to the launcher's
                // registered callback.
                launcher.launch("image/*")
            }

            "updateAsset" -> {
                // Overwrites the existing file with the decoded bytes, then updates the database
                // row. Base64.decode throws on invalid input.
                assetViewModel.getAssetById(messageObj.id) {
                    if (it != null) {
                        val file = User.getAssetFile(it.pageId, it.name)
                        val byteArr = Base64.decode(messageObj.base64, Base64.DEFAULT)
                        file.writeBytes(byteArr)
                        assetViewModel.viewModelScope.launch {
                            assetViewModel.update(it)
                        }
                    }
                }
            }

            "launchURL" -> {
                try {
                    // openUri throws when no app can handle the URI or the text is not a valid
                    // URI; both cases end in the toast below.
                    uriHandler.openUri(messageObj.url)
                } catch (err: Throwable) {
                    Toast.makeText(context, context.getString(R.string.illegal_url), Toast.LENGTH_SHORT).show()
                    Log.e("launch", err.toString())
                }
            }
        }
    }

    @JavascriptInterface
    fun print(msg: String) {
        // Lets page scripts write to the Android log under the tag "WebView Print".
        Log.d("WebView Print", msg)
    }

}
