/*
 * Waits until an article and a web view have both been set, then passes the article to the page
 * interface as a JSON payload. RenderBeautifyLoop is the coroutine body, and
 * typeClipRenderBeautify launches it in the caller's scope, so each launch loads the article once.
 * typeClipUrl reads the current address from its state.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class RenderBeautifyLoop (
    private val articleData: MutableState<ArticleData?>,
    private val beautifyWebView: MutableState<CustomActionWebView?>,
    private val typePageInterface: TypePageInterface
) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        // Poll until both the article and the beautify web view are available
        while (articleData.value == null || beautifyWebView.value == null) {
            // Checks again every half second, so if either value stays null the loop runs until
            // the scope is cancelled.
            delay(500)
        }
        val currentArticleData = articleData.value!!
        val jsonObject = JSONObject()
        jsonObject.put("html", currentArticleData.content)

        // Nests the HTML one level down, giving {"title":…, "type":"html", "contents":{"html":…}}.
        val contents = JSONObject()
        contents.put("title", currentArticleData.title)
        contents.put("type", "html")
        contents.put("contents", jsonObject)


        // The article opens read-only, with an empty page id.
        typePageInterface.load(
            content = contents.toString(),
            title = currentArticleData.title,
            pageId = "",
            readOnly = true,
        )
    }
}

/**
 * Renders the article into the reading page as soon as both exist.
 */
internal fun typeClipRenderBeautify(
    coroutineScope: CoroutineScope,
    articleData: MutableState<ArticleData?>,
    beautifyWebView: MutableState<CustomActionWebView?>,
    typePageInterface: TypePageInterface
) = coroutineScope.launch(block = RenderBeautifyLoop(articleData, beautifyWebView, typePageInterface))

/**
 * The clipped page's address.
 */
internal fun typeClipUrl(useUrl: MutableState<String>): String = useUrl.value
