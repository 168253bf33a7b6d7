/*
 * Copies Readability.js into the app cache and runs it inside the original-page WebView to pull
 * out the article. TypeClipReadabilityLoader runs it on the IO dispatcher, where the file is
 * copied and read. Evaluation is then posted to the WebView's thread. The result does not come
 * back through the evaluateJavascript callback. Instead it arrives as a postMessage with method
 * "article", which TypeClipArticleHandler parses into ArticleData. webWebView must already hold
 * the view that TypeClipWebViewLoaded stored.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.utils.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

// Injects Readability.js into the page and posts the extracted article back to the native side.
class TypeClipReadabilityScript(
    private val context: Context,
    private val webWebView: MutableState<CustomActionWebView?>,
    private val useUrl: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The delay and file work run on the caller's dispatcher, IO through the loader. The
     * JavaScript is only queued on the WebView and is not awaited, so this returns before the
     * article message arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 1000 ms so the script sees the page's DOM as it stands a second after launch, not
        // at the moment the launcher fired.
        delay(1000)
        // The cache path keeps the asset's name, so every run targets the same file.
        val file = File(User.cacheDir, "Readability.js")
        // Copies the bundled asset to that path; the exists check below decides whether anything
        // is injected.
        FileUtils.copyAssets(context, "Readability.js", file)

        // If the file is absent after the copy, nothing is evaluated, no "article" message is
        // posted and TypeClipArticleHandler never runs for this launch.
        if (file.exists()) {
            // The library text is read whole and spliced verbatim through $script after formatDom
            // and before new Readability is called, so the constructor exists when it is used.
            val script = file.readText()

            // post moves the evaluation to the WebView's thread, since this coroutine runs on an
            // IO thread and WebView methods must be called from the view's own thread. MIP-IMG
            // elements with a data-src lose their first child and gain a new img using that
            // source. One element found by a fixed class selector is removed from the copy before
            // parsing. In a heading, only an id written as the first attribute matches the id
            // regex. A href whose URL constructor throws keeps its original text.
            webWebView.value!!.post {
                // The script works on a DOMParser copy of outerHTML, so the node removal and image
                // changes never touch the visible page. formatDom walks the tree breadth-first by
                // appending children to the list it iterates. It copies data-src into images whose
                // src is empty or an SVG data URI. The body is taken as the second child of the
                // document element. JSONObject.quote turns the clip URL into a quoted string
                // literal. References to the page's own origin are rewritten to the clip URL's
                // origin, every href value is resolved against it, and ids
                // are stripped from h1 to h3 headings. The message is posted even when Readability
                // finds nothing, with the article stringified as null.
                webWebView.value!!.evaluateJavascript(
                    """
                                                    function formatDom(element) {
                                                      const elementList = [element]
                                                      for (let i = 0; i < elementList.length; i++) {
                                                        const item = elementList[i]
                                                        for (let j = 0; j < item.children.length; j++) {
                                                          elementList.push(item.children[j])
                                                        }
                                                        switch (item.tagName) {
                                                          case 'IMG': {
                                                            const image = item
                                                            if (!image.src || image.src.startsWith('data:image/svg+xml')) {
                                                              // 针对公众号滚动渲染导致未渲染部分图片src为svg
                                                              const dataSrc = image.getAttribute('data-src')
                                                              if (dataSrc) {
                                                                image.src = dataSrc
                                                              }
                                                            }
                                                            break
                                                          }
                                                          case 'MIP-IMG': {
                                                            // https://m.douban.com/mip/note/767304788/ 豆瓣长图滚动渲染
                                                            const mipImg = item
                                                            const dataSrc = mipImg.getAttribute('data-src')
                                                            if (dataSrc) {
                                                              const image = document.createElement('img')
                                                              image.src = dataSrc
                                                              if (mipImg.firstChild) {
                                                                mipImg.removeChild(mipImg.firstChild)
                                                              }
                                                              mipImg.appendChild(image)
                                                            }
                                                            break
                                                          }
                                                        }
                                                      }
                                                    }
                                                    
                                                    $script
                                                    var parser = new DOMParser()
                                                    var dom = parser.parseFromString(document.documentElement.outerHTML, 'text/html')
                                                    
                                                    // 这段删除知乎 KfeCollection-VipRecommendCard 否则会将这块作为主要内容
                                                    var zhiHuItem = dom.querySelector('.KfeCollection-VipRecommendCard')
                                                    if (zhiHuItem) {
                                                        zhiHuItem.parentElement.removeChild(zhiHuItem)
                                                    }
                                                    
                                                    const body = dom.documentElement.children[1]
                                                    formatDom(body)
                                                    var article = new Readability(dom).parse()
                                                    if (article && article.content) {
                                                        var url = new URL(${
                        JSONObject.quote(
                            typeClipUrl(
                                useUrl
                            )
                        )
                    })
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
                                                          .replace(/<h[1-3]\s+(id="[^"]*?").*?>/g, (match, p1) => match.replace(p1, ''))
                                                    }
                                                    window.androidNative.postMessage(JSON.stringify({ method: 'article', data: JSON.stringify(article) }))
                                                """.trimIndent()
                ) { }
            }
        }
    }
}
