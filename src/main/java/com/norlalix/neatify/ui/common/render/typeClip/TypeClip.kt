/*
 * Shows a page with a top bar of two tabs over a horizontal pager, a back button and
 * caller-supplied action icons. Tab clicks scroll the pager, and the highlighted tab follows the
 * pager's current page, so tabs and swipes stay in step. The URL, both web view holders, the
 * article data and a TypePageInterface are kept across recompositions and handed to
 * TypeClipPagerContent together with the caller's callbacks.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import kotlinx.coroutines.launch

@Composable
fun TypeClip(
    modifier: Modifier = Modifier,
    url: String? = null,
    shouldOverrideUrlLoading: Boolean = false,
    rightIcons: @Composable RowScope.() -> Unit = {},
    back: () -> Unit = {},
    load: (TypePageInterface, CustomActionWebView) -> Unit = { _, _ -> },
    onArticleDataUpdate: (ArticleData?) -> Unit = {}
) {
    // A null url becomes an empty string; because remember has no key, later changes to the url
    // parameter do not replace this state.
    val useUrl = remember { mutableStateOf(url ?: "") }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Both web view holders start as null; beautifyWebView is filled only when tpi's onInitDone
    // runs.
    val webWebView: MutableState<CustomActionWebView?> = remember { mutableStateOf(null) }
    val beautifyWebView: MutableState<CustomActionWebView?> = remember { mutableStateOf(null) }

    // The list order fixes the page indices: index 0 is the original page and index 1 the reading
    // view.
    val titles = listOf(
        stringResource(R.string.original_page),
        stringResource(R.string.read)
    )
    // The page count is read from titles, so the pager has exactly two pages, one per tab.
    val pagerState = rememberPagerState {
        titles.size
    }
    val articleData: MutableState<ArticleData?> = remember { mutableStateOf(null) }

    // Remembering keeps one interface instance across recompositions; when it reports init done,
    // it loads once with fixed arguments and then stores its web view in beautifyWebView.
    val tpi = remember {
        TypePageInterface(
            onInitDone = {
                it.load("{}", "", "", true)
                beautifyWebView.value = it.webView
            }
        )
    }

    // The TabRow is sized as 120.dp per title, so two titles give 240.dp.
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
                            // Each tab is selected when its index equals pagerState.currentPage,
                            // so swiping also moves the highlight.
                            titles.forEachIndexed { index, title ->
                                Tab(
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        coroutineScope.launch {
                                            // animateScrollToPage suspends, so it runs in the
                                            // coroutine scope remembered for this composition.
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
            // The original page (with Readability injected) and the reading view.
            content = {
                TypeClipPagerContent(
                    pagerState, shouldOverrideUrlLoading, tpi, useUrl, webWebView, load, articleData,
                    onArticleDataUpdate, coroutineScope, beautifyWebView, context
                )(it)
            }
        )
    }
}
