/*
 * Connects a WebView that shows a mind map with the app's view models, in both directions. Kotlin
 * sends script into the page through evaluateJavascript. The page calls back into the
 * @JavascriptInterface methods, mainly load and postMessage, and postMessage dispatches on a
 * method name. context, webView, launcher and uriHandler are lateinit, so they must be set before
 * initHandle runs or before the page sends a message that uses them. initHandle makes sure load
 * runs once the page is ready, and load sends the selected page's content, theme and font into the
 * page.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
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

class MindMapViewerInterface {
    var isInit: Boolean = false

    lateinit var context: Context
    lateinit var webView: CustomActionWebView
    /**
     * Posting to the WebView lets callers on any thread run script, including the JavaScript
     * bridge thread, the raw Threads and coroutines used below. The script result is logged and
     * then handed to callback, if one is given.
     */
    fun evaluateJavascript(code: String, callback: ((String) -> Unit)? = null) {
        webView.post {
            webView.evaluateJavascript(code) {
                Log.d("evaluateJavascript", "$code $it")
                callback?.invoke(it)
            }
        }
    }

    /**
     * Set by load and read by the fallback thread in initHandle to decide whether load still has
     * to be triggered.
     */
    var isloaded = false
    /**
     * Resets isloaded and installs a window.onload hook that calls load. If onload already fired
     * before the hook was set, the hook never runs, so a thread waits 2000 ms and then calls load
     * from the page only if it has not run yet.
     */
    fun initHandle() {
        isloaded = false
        // 注入代码以监听load事件
        val loadScript = """window.onload = function() { window.androidNative.load() }"""
        evaluateJavascript(loadScript)
        // 2秒后仍未加载则主动调用
        Thread {
            Thread.sleep(2000)
            if (!isloaded) {
                evaluateJavascript("window.androidNative.load()")
            }
        }.start()
    }

    @JavascriptInterface
    fun load() {
        // Set first, so the fallback thread in initHandle does not call load a second time.
        isloaded = true
        val selPage = PageViewModel.getInstance().selPage.value
        selPage?.let { value ->
            var content = value.contentStr ?: return
            // disableHtmlEscaping keeps characters such as < and = literal, because the JSON is
            // placed directly into script text rather than into HTML.
            val gson = GsonBuilder().disableHtmlEscaping().create()
            val currentFontFamily =
                (StoreViewModel.getInstance().fontFamily.value ?: FontUtils.getDefaultFontFamily())!!
            val fontPathList = currentFontFamily.fontPathList
            // The JSON array of paths becomes the fontPaths argument of the injected
            // setFontNameAndLoad. That script adds one style element per family and skips a family
            // that already has one. One path gives a single @font-face. With several paths, each
            // path gets a weight guessed from its lowercase text, and the first match wins, so
            // "Roboto Extra Bold" matches "extra bold" and gets 800 before "bold" can give 700. A
            // path containing "italic" sets font-style to italic.
            val fontPathListStr = gson.toJson(fontPathList)

            // Overrides the theme name (default "darkTheme"), the font name and the root font
            // weight, then serialises again. If parsing throws, the raw content string is sent
            // unchanged.
            try {
                val mContent = gson.fromJson(content, MindMapContent::class.java)
                mContent.theme.themeName = AppViewModel.getInstance().themeName.value ?: "darkTheme"
                mContent.theme.fontName = currentFontFamily.name
                mContent.data.theme.fontWeight = "bold"
                content = gson.toJson(mContent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // content is inserted without quotes, so it has to be a valid JSON object. If
            // isPro.value is null, the page receives the literal null.
            evaluateJavascript("""window.fnmm.init(${content}, { enable: true, isPro: ${AppViewModel.getInstance().isPro.value.toString()} })""")
            // 预先加载字体
            evaluateJavascript(
                """
                    window.setFontNameAndLoad = function(fontFamily, fontPaths) {
                          if (window.document.querySelector('[data-fontFamily="' + fontFamily + '"]')) return
                          const newStyle = window.document.createElement('style')
                          newStyle.setAttribute('data-fontFamily', fontFamily)
                          if (fontPaths.length === 1) {
                              newStyle.appendChild(window.document.createTextNode(`@font-face {font-family: ` + fontFamily + `;src: url("` + fontPaths[0] + `");}`))
                          } else {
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
                          }
                          
                          window.document.head.appendChild(newStyle)
                          // window.fnmm.setFontName(fontFamily)
                    }
                    window.setFontNameAndLoad(${gson.toJson("${currentFontFamily.name}")}, $fontPathListStr)
                """.trimIndent()
            )
        }
    }

    // 当前正在导出的png的base64 数据
    var exportPngBase64: String? = null
    /**
     * Takes a MIME type string and returns a Uri; the "uploadImageFromAlbum" message uses it to
     * open an image picker.
     */
    lateinit var launcher: ManagedActivityResultLauncher<String, Uri?>
    lateinit var uriHandler: UriHandler

    /**
     * Runs the DAO lookup on a new thread. The page gets window.getAssetUrlByIdCB(id, path), both
     * JSON-encoded, only when both the record and its file exist. Otherwise the page gets no
     * reply.
     */
    @JavascriptInterface
    fun getAssetUrlById(id: String) {
        Thread{
            val asset = DbManager.assetDao().getById(id)
            asset?.let {
                val assetFile = User.getAssetFile(it.pageId, it.name)
                if(assetFile.exists()){
                    webView.post {
                        val script = "window.getAssetUrlByIdCB(${Gson().toJson(asset.id)}," + Gson().toJson(assetFile.path) + ")"
                        webView.evaluateJavascript(script){

                        }
                    }
                }

            }
        }.start()
    }

    @JavascriptInterface
    fun getMindMapContentById(id: String) {
        println("getMindMapContentById $id")
    }
    @JavascriptInterface
    fun postMessage(msg: String) {
        Log.d("MindMap postMessage", msg)
        // Gson throws on malformed JSON, and the exception leaves this bridge call. Unknown method
        // names fall through the when and do nothing.
        val message = Gson().fromJson(msg, MindMapViewerMessage::class.java)
        val instance = AssetViewModel.getInstance()
        when (message.method) {
            "goPro" -> {
                AppViewModel.getInstance().purchaseDialogConfig.postValue(
                    PurchaseDialogConfig(true, context.getString(R.string.pro_feature_7))
                )
            }
            "exportPngCallback" -> {
                // Holds the PNG data most recently sent by the page; each export replaces the
                // previous value.
                exportPngBase64 = message.data
            }

            "launchURL" -> {
                try {
                    // openUri can throw for a malformed URL or when nothing can handle it. The
                    // catch shows a toast instead of letting the exception leave the bridge.
                    uriHandler.openUri(message.url)
                } catch (e: Throwable) {
                    android.widget.Toast.makeText(context, context.getString(R.string.illegal_url), android.widget.Toast.LENGTH_SHORT).show()
                    Log.e("launch", e.toString())
                }
            }

            "updateAsset" -> {
                val id = message.id
                // The asset file is overwritten with the decoded bytes inside the lookup callback,
                // and only afterwards is the record saved with update in a coroutine. A missing
                // asset record means nothing is written.
                instance.getAssetById(id){
                    it?.let { model ->
                        val assetFile = User.getAssetFile(model.pageId, model.name)
                        val byteArray: ByteArray = Base64.decode(message.base64, Base64.DEFAULT)
                        assetFile.writeBytes(byteArray)
                        instance.viewModelScope.launch {
                            instance.update(*arrayOf(it))
                        }
                    }
                }
            }
            "downloadImage" -> {
                instance.viewModelScope.launch {
                    // getAssetFile may return null, and then nothing is saved. The switch to Main
                    // comes before the save helper and the toast, and the toast only shows when
                    // saveMediaToStorage invokes its callback.
                    val file = AssetViewModel.getInstance().getAssetFile(message.id)
                    withContext(Dispatchers.Main) {
                        file?.let {
                            FileUtils.saveMediaToStorage(context, it){
                                android.widget.Toast.makeText(context, context.getString(R.string.save_success), android.widget.Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                }
            }
            "uploadImageFromAlbum" -> {
                launcher.launch("image/*")
            }

            "loadAsset" -> {
                instance.viewModelScope.launch {
                    // Reads the asset file into a data URL and sends it back with successedId and
                    // assetId. If the file or the data URL is null, the page gets no callback.
                    val file = AssetViewModel.getInstance().getAssetFile(message.assetId)
                    file?.let {
                        val dataUrl = FileUtils.fileToDataUrl(it)
                        dataUrl?.let {  imageBase64 ->
                            evaluateJavascript("window.fnmm.fileLoader.loadAssetCallback(${toJsLiteral(message.successedId)},${Gson().toJson(imageBase64)}, ${Gson().toJson("${message.assetId}")})")
                        }
                    }
                }
            }

            "saveAsset" -> {
                instance.viewModelScope.launch {
                    // Both !! require a selected page and a mind map being edited; otherwise the
                    // coroutine throws before the insert.
                    val pageId = PageViewModel.getInstance().selPage.value!!.id
                    val contentId = MindMapViewModel.getInstance().editMindMap!!.id
                    // Stores the base64 data and file name as an asset tagged "mindMap" and linked
                    // to the current page and content. If insert returns null, the page gets no
                    // callback.
                    val model = instance.insert(null, null, null, message.base64, null, message.fileName, pageId, contentId, "mindMap")
                    model?.let {
                        withContext(Dispatchers.Main) {
                            // The new id is sent as a JSON string, and successedId goes through
                            // toJsLiteral so the page receives the same id it supplied.
                            evaluateJavascript("window.fnmm.fileLoader.saveAssetCallback(${toJsLiteral(message.successedId)}, ${Gson().toJson("${model.id}")})")
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun print(msg: String) {
        Log.d("WebView Print", msg)
    }

    /**
     * Turns a value into a JavaScript literal. null becomes null. Text that parses as a number
     * stays bare, so "42" gives 42 and "1e3" gives 1e3. Any other text becomes a JSON string, so
     * abc gives "abc".
     */
    private fun toJsLiteral(value: Any?): String {
        val text = value?.toString() ?: return "null"
        return if (text.toBigDecimalOrNull() != null) text else Gson().toJson(text)
    }
}
