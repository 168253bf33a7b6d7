/*
 * Acts only on web-page messages whose method is "article"; others are ignored. The data string is
 * parsed by Gson into the shared articleData, the caller is told, and typeClipRenderBeautify then
 * renders the typeset page from that same state.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.WebViewerMessage
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import kotlinx.coroutines.CoroutineScope

class TypeClipArticleHandler(
    private val articleData: MutableState<ArticleData?>,
    private val onArticleDataUpdate: (articleData: ArticleData?) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val beautifyWebView: MutableState<CustomActionWebView?>,

    private val typePageInterface: TypePageInterface
) : (WebViewerMessage) -> Unit {
    override fun invoke(it: WebViewerMessage) {
        if (it.method == "article") {
            val gson = Gson()
            // The script posts its article stringified, so a page with no article sends the text
            // null, which Gson turns into a null ArticleData that still reaches the callback and
            // the renderer.
            articleData.value = gson.fromJson(
                it.data, ArticleData::class.java
            )

            // The state is assigned first so both the callback and the renderer see the newly
            // parsed value.
            onArticleDataUpdate(articleData.value)

            typeClipRenderBeautify(
                coroutineScope = coroutineScope,
                articleData = articleData,
                beautifyWebView = beautifyWebView,
                typePageInterface = typePageInterface
            )
        }
    }
}
