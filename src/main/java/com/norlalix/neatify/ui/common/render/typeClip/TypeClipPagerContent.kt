package com.norlalix.neatify.ui.common.render.typeClip

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.WebViewer
import com.norlalix.neatify.ui.common.render.typePage.TypePage
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import kotlinx.coroutines.CoroutineScope

class TypeClipPagerPage(
    private val shouldOverrideUrlLoading: Boolean,
    private val typePageInterface: TypePageInterface,
    private val useUrl: MutableState<String>,
    private val webWebView: MutableState<CustomActionWebView?>,
    private val load: (TypePageInterface, CustomActionWebView) -> Unit,
    private val articleData: MutableState<ArticleData?>,
    private val onArticleDataUpdate: (articleData: ArticleData) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val beautifyWebView: MutableState<CustomActionWebView?>,
    private val context: Context
) {
    // Page 0 shows the original web page, any other page the typeset result.
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        if (page == 0) {
            // The callbacks form one pipeline. The first stores the view and loads
            // typePageInterface. The launcher injects Readability. The handler takes the resulting
            // 'article' message, fills articleData and renders the typeset view.
            WebViewer(
                typeClipUrl(useUrl),
                shouldOverrideUrlLoading,
                TypeClipWebViewLoaded(webWebView, load, typePageInterface),
                TypeClipArticleHandler(
                    articleData,
                    onArticleDataUpdate,
                    coroutineScope,
                    beautifyWebView,
                    typePageInterface
                ),
                TypeClipReadabilityLauncher(coroutineScope, context, webWebView, useUrl)
            )
        } else {
            // Every page index other than 0 gets a TypePage bound to the same typePageInterface.
            TypePage(Modifier.fillMaxSize(), typePageInterface)
        }
    }
}
