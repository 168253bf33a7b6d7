/*
 * Shows the page images full screen in a horizontal pager, with a page indicator along the bottom
 * and a context menu drawn outside the padded box. The class stores the image list and the shared
 * visibility flags, and Content builds the UI from them. It also creates the menu's expanded and
 * offset states and hands the same two objects to every page and to Contextmenu, so all of them
 * share one menu state.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlin.jvm.internal.Ref

/**
 * pagerState is a Ref.ObjectRef, and its element is read on each composition, so the pager,
 * indicator and menu all read the PagerState that is current at that time.
 */
class ImageViewerContentLambda(
    private val pageImageDataList: List<PageImageData>,
    private val pagerState: Ref.ObjectRef<PagerState>,
    private val showImageManager: MutableState<Boolean>,
    private val showEditor: MutableState<Boolean>,
    private val showPreview: MutableState<Boolean>,
    private val showImage: MutableState<Boolean>
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // remember keeps both values across recompositions. Without it, the menu would reset to
        // closed at DpOffset.Zero on every redraw.
        val contextMenuExpanded = remember { mutableStateOf(false) }
        val contextMenuOffset = remember { mutableStateOf(DpOffset.Zero) }
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // A new ImageViewerPageContent is built for each page on every composition, and
            // invoke(page) draws the page with that index.
            HorizontalPager(
                state = pagerState.element
            ) { page ->
                ImageViewerPageContent(
                    showImage = showImage,
                    pageImageDataList = pageImageDataList,
                    dpOffset = contextMenuOffset,
                    expanded = contextMenuExpanded,
                    showPreview = showPreview
                ).run { invoke(page) }
            }
            // The dot count comes from pageImageDataList.size, and the position comes from the
            // same PagerState as the pager, so the dots track swipes.
            HorizontalPagerIndicator(
                pagerState = pagerState.element,
                pageCount = pageImageDataList.size,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                activeColor = CustomTheme.colors.cursor
            )
        }
        // Content reads contextMenuOffset.value here, so a change to the offset recomposes Content
        // and moves the menu.
        Contextmenu(
            contextMenuExpanded,
            contextMenuOffset.value,
            pageImageDataList,
            pagerState.element,
            showImageManager,
            showEditor,
            showPreview,
            true
        )
    }
}
