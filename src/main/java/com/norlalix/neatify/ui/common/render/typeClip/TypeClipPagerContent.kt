/*
 * Builds the body of the clip screen as a HorizontalPager whose page 0 hosts the original web page
 * and whose other pages show the typeset result. TypeClipPagerContent owns the pager and builds a
 * TypeClipPagerPage for each page, passing the shared states straight through. On page 0 the
 * WebViewer gets TypeClipWebViewLoaded, which stores the view and calls load. It also gets
 * TypeClipArticleHandler, which fills articleData from the script's "article" message and renders
 * into beautifyWebView. Its last callback is a TypeClipReadabilityLauncher, which injects the
 * extraction script.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
    private val onArticleDataUpdate: (articleData: ArticleData?) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val beautifyWebView: MutableState<CustomActionWebView?>,
    private val context: Context
) {
    // Page 0 shows the original web page, any other page the typeset result.
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Only index 0 is the web page; every other index renders the same TypePage.
        if (page == 0) {
            // These callback objects are rebuilt on each recomposition, but they keep no state of
            // their own; everything lives in the shared MutableState holders.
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
            // TypePage reads the same typePageInterface that TypeClipWebViewLoaded passes to load
            // and TypeClipArticleHandler passes to the renderer.
            TypePage(Modifier.fillMaxSize(), typePageInterface)
        }
    }
}

internal class TypeClipPagerContent(
    private val pagerState: PagerState,
    private val shouldOverrideUrlLoading: Boolean,
    private val typePageInterface: TypePageInterface,
    private val useUrl: MutableState<String>,
    private val webView: MutableState<CustomActionWebView?>,
    private val load: (TypePageInterface, CustomActionWebView) -> Unit,
    private val articleData: MutableState<ArticleData?>,
    private val onArticleDataUpdate: (ArticleData?) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val beautifyWebView: MutableState<CustomActionWebView?>,
    private val context: Context
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // The insets passed in as it are applied before the transparent background.
        val modifier = Modifier
            .padding(it)
            .background(Color.Transparent)
        // beyondViewportPageCount = 1 keeps the neighbouring page composed, so the page-0 WebView
        // survives while the typeset page is shown. With userScrollEnabled false, pages change
        // only through pagerState.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
            pageContent = { page ->
                TypeClipPagerPage(
                    shouldOverrideUrlLoading = shouldOverrideUrlLoading,
                    typePageInterface = typePageInterface,
                    useUrl = useUrl,
                    webWebView = webView,
                    load = load,
                    articleData = articleData,
                    onArticleDataUpdate = onArticleDataUpdate,
                    coroutineScope = coroutineScope,
                    beautifyWebView = beautifyWebView,
                    context = context
                )(this, page)
            }
        )
    }
}
