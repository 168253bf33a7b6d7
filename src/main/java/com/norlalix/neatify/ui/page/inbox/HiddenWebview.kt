/*
 * Loads a URL in an invisible web view, extracts its main article with Readability.js, and renders
 * that article again in a second, hidden TypePage web view whose title and contents are handed to
 * onArticleDataUpdate. The WebViewer's third callback injects the extraction script; the script
 * posts an "article" message, whose handler stores the parsed ArticleData and starts
 * renderBeautify. renderBeautify waits until the TypePage web view has been registered, then loads
 * the article into it. The TypePageInterface's second callback reads the title and contents back
 * out by JavaScript. The remembered MutableStates are the state shared across these callbacks and
 * the coroutine.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.WebViewer
import com.norlalix.neatify.ui.common.WebViewerMessage
import com.norlalix.neatify.ui.common.render.typePage.TypePage
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import com.norlalix.neatify.utils.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Composable
fun HiddenWebview(url: String, onArticleDataUpdate: (articleData: ArticleData) -> Unit = { }) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Set by WebViewer's second callback; the injection step dereferences it with !!, so it must
    // be set before that step runs.
    val webWebView = remember { mutableStateOf<CustomActionWebView?>(null) }
    val beautifyWebView = remember { mutableStateOf<CustomActionWebView?>(null) }
    val articleData = remember { mutableStateOf<ArticleData?>(null) }
    // Remembered so that one interface, with its callbacks, survives recomposition.
    val typePageInterface = remember {
        TypePageInterface(
            "",
            { it: TypePageInterface -> beautifyWebView.value = it.webView },
            { typePageInterface: TypePageInterface ->
                typePageInterface.evaluateJavascript("window.getTitle()") { titleStr: String ->
                    val safeTitle = Gson().fromJson(titleStr, String::class.java)
                    // Unlike the title, contentStr is passed on as evaluateJavascript's
                    // JSON-encoded result without decoding.
                    typePageInterface.evaluateJavascript("JSON.parse(window.getContents())") { contentStr ->
                        onArticleDataUpdate(
                            ArticleData(
                                safeTitle,
                                contentStr
                            )
                        )
                    }
                }
            }
        )
    }
    // Zero alpha and zero size keep both web views composed but invisible.
    Box(
        modifier = Modifier
            .alpha(0f)
            .size(0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        WebViewer(
            url,
            false,
            { webWebView.value = it },
            { it: WebViewerMessage ->
                when (it.method) {
                    "article" -> {
                        // it.data is the JSON.stringify(article) string posted by the injected
                        // script, so its fields are mapped straight into ArticleData.
                        articleData.value = Gson().fromJson(it.data, ArticleData::class.java)
                        renderBeautify(
                            coroutineScope,
                            articleData,
                            beautifyWebView,
                            typePageInterface
                        )
                    }
                }
            },
            {
                // Asset copying and file reading run on the IO dispatcher so they stay off the
                // main thread.
                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        // read readability js from assets
                        // here we use local file cache
                        val file = File(User.cacheDir, "Readability.js")
                        // The asset is copied into User.cacheDir first, and the script is injected
                        // only if the copied file exists.
                        FileUtils.copyAssets(context, "Readability.js", file)
                        if (file.exists()) {
                            val content = file.readText()
                            // post hands the evaluation to the web view's own thread, since this
                            // code is still running on the IO dispatcher.
                            webWebView.value!!.post {
                                // The script parses a copy of the page's DOM, then rewrites the
                                // article HTML: it replaces the page origin with the origin of url
                                // and resolves each href against url. Links that cannot be parsed
                                // are left unchanged. JSONObject.quote embeds url as a valid JS
                                // string literal.
                                webWebView.value!!.evaluateJavascript(
                                    """
                                        $content
                                        var parser = new DOMParser()
                                        var dom = parser.parseFromString(document.documentElement.outerHTML, 'text/html')
                                        var article = new Readability(dom).parse()
                                        if (article && article.content) {
                                            var url = new URL(${JSONObject.quote(url)})
                                            var reg = new RegExp(location.origin, 'g')
                                            article.content = article.content
                                              .replace(reg, url.origin)
                                              .replace(/(href=")([^"]*)(")/g, (match, p1, p2, p3) => {
                                                try {
                                                  return p1 + new URL(p2, url).href + p3
                                                } catch (e) {
                                                  return match
                                                }
                                              })
                                        }
                                        window.androidNative.postMessage(JSON.stringify({ method: 'article', data: JSON.stringify(article) }))
                                    """.trimIndent()
                                ) {
                                    // The evaluation result is ignored; the article comes back
                                    // through window.androidNative.postMessage instead.
                                    return@evaluateJavascript
                                }
                            }
                        }
                    }
                }
            }
        )
        // TypePage hosts the render web view and reports it through typePageInterface's first
        // callback.
        TypePage(Modifier.fillMaxSize(), typePageInterface)
    }
}

/**
 * Polls every 500 ms on the Default dispatcher until both the article and the render web view
 * exist, then loads the article into the TypePage once.
 */
private fun renderBeautify(
    coroutineScope: CoroutineScope,
    articleData: MutableState<ArticleData?>,
    beautifyWebView: MutableState<CustomActionWebView?>,
    typePageInterface: TypePageInterface
) {
    coroutineScope.launch {
        withContext(Dispatchers.Default) {
            // wait until both the article and the render webview are ready
            while (true) {
                // Both values are filled in by separate callbacks in no fixed order, so checking
                // them together covers either arrival order.
                if (articleData.value != null && beautifyWebView.value != null) {
                    // The result is nested as {"title": …, "type": "html", "contents": {"html":
                    // …}}.
                    val contents = JSONObject().apply {
                        put("html", articleData.value!!.content)
                    }
                    val configs = JSONObject().apply {
                        put("title", articleData.value!!.title)
                        put("type", "html")
                        put("contents", contents)
                    }
                    typePageInterface.load(
                        configs.toString(),
                        articleData.value!!.title,
                        "preview",
                        true
                    )
                    // Leaving the loop after a single load ends the coroutine, so the article is
                    // rendered only once per call.
                    break
                }
                delay(500)
            }
        }
    }
}
