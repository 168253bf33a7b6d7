package com.norlalix.neatify.ui.common.render.typeClip

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun TypeClip(
    modifier: Modifier = Modifier,
    url: String? = null,
    shouldOverrideUrlLoading: Boolean = false,
    rightIcons: @Composable RowScope.() -> Unit = {},
    back: () -> Unit = {},
    load: (TypePageInterface, CustomActionWebView) -> Unit = { _, _ -> },
    onArticleDataUpdate: (ArticleData) -> Unit = {}
) {
    // Read once on first composition, so later changes to url are ignored; a null url becomes an
    // empty string.
    val useUrl by remember { mutableStateOf(url ?: "") }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val webWebView: MutableState<CustomActionWebView?> = remember { mutableStateOf(null) }
    val beautifyWebView: MutableState<CustomActionWebView?> = remember { mutableStateOf(null) }

    val titles = listOf(
        stringResource(R.string.original_page),
        stringResource(R.string.read)
    )
    val pagerState = rememberPagerState {
        titles.size
    }
    val articleData: MutableState<ArticleData?> = remember { mutableStateOf(null) }

    // Kept across recompositions; its callback stores the web view, which is what lets the reading
    // page show anything.
    val tpi = remember {
        TypePageInterface(
            onInitDone = {
                it.load("{}", "", "", true)
                beautifyWebView.value = it.webView
            }
        )
    }

    // Renders the current article into the beautified page off the main thread
    fun renderBeautify() {
        coroutineScope.launch {
            withContext(Dispatchers.Default) {
                // Nothing is rendered until both the article data and the beautified web view
                // exist.
                val data = articleData.value ?: return@withContext
                if (beautifyWebView.value == null) return@withContext
                tpi.load(data.toString(), "", "", false)
            }
        }
    }

    // The tab row is this wide per title, so two titles give 240dp.
    val tabWidth = 120.dp

    CommonPagePadding(modifier) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        TabRow(
                            selectedTabIndex = pagerState.currentPage,
                            modifier = Modifier.width(tabWidth * titles.size)
                        ) {
                            // Each tab index matches the pager page it opens.
                            titles.forEachIndexed { index, title ->
                                Tab(
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        coroutineScope.launch {
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                    text = { Text(title) }
                                )
                            }
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = { back() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = rightIcons
                )
            },
            content = { padding ->
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(padding)
                ) { page ->
                    if (page == 0) {
                        // The factory runs each time this page enters composition, so a new web
                        // view is built, stored and pointed at useUrl again.
                        AndroidView(factory = {
                            CustomActionWebView(context).also { webView ->
                                webView.webViewClient = object : WebViewClient() {
                                    // Every request gets the same answer: true stops the web view
                                    // from loading the link itself, false lets it navigate.
                                    override fun shouldOverrideUrlLoading(
                                        view: WebView?,
                                        request: WebResourceRequest?
                                    ): Boolean = shouldOverrideUrlLoading
                                }
                                // The view is stored and handed to load before loadUrl, so the
                                // caller can set it up before the first page starts.
                                webWebView.value = webView
                                load(tpi, webView)
                                webView.loadUrl(useUrl)
                            }
                        })
                    } else {
                        // Runs again each time the article data changes; null data skips both the
                        // update and the render.
                        LaunchedEffect(articleData.value) {
                            articleData.value?.let {
                                onArticleDataUpdate(it)
                                renderBeautify()
                            }
                        }
                        // Stays empty until the callback supplies a web view; the factory reuses
                        // that view instead of building one.
                        beautifyWebView.value?.let { webView ->
                            AndroidView(factory = { webView })
                        }
                    }
                }
            }
        )
    }
}
