/*
 * Builds the image viewer's top app bar. The start slot is an ImageViewerTopBarStart built from
 * the offset state, the coroutine scope and the view model. The end slot is a 40 dp ellipsis
 * button that opens Contextmenu. The tap position and the expanded flag are remembered inside the
 * end slot. The image manager, editor and preview flags are shared MutableStates passed through to
 * Contextmenu, together with the image list and the current pager state.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * pagerState is held in a Ref.ObjectRef, and its element is read each time the end slot composes
 * rather than once at construction. Whoever holds the same ref can therefore assign the pager
 * state after this class is built.
 */
internal class ImageViewerTopBarContent(
    private val offsetXState: MutableState<Float>,
    private val coroutineScope: CoroutineScope,
    private val pageViewModel: PageViewModel,
    private val pageImageDataList: List<PageImageData>,
    private val pagerState: Ref.ObjectRef<PagerState>,
    private val showImageManager: MutableState<Boolean>,
    private val showEditor: MutableState<Boolean>,
    private val showPreview: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CommonTopAppBar(
            start = ImageViewerTopBarStart(
                offsetXState = offsetXState,
                coroutineScope = coroutineScope,
                pageViewModel = pageViewModel
            ),
            end = {
                val expanded = remember { mutableStateOf(false) }
                val dpOffset = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .pointerInput(Unit) {
                            // A tap converts the press position inside the 40 dp box from px to
                            // dp, with no extra shift, and then sets expanded. At density 2, a tap
                            // at (60px, 20px) gives DpOffset(30dp, 10dp).
                            detectTapGestures { tapOffSet ->
                                dpOffset.value = DpOffset(
                                    x = tapOffSet.x.toDp(),
                                    y = tapOffSet.y.toDp()
                                )
                                expanded.value = true
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    FaIcon(
                        faIcon = FaRegularIcon.ellipsis,
                        size = 14.sp,
                        tint = CustomTheme.colors.cursor
                    )
                    // Contextmenu receives the expanded MutableState itself but only the current
                    // value of dpOffset, which recomposes with the new offset after each tap. The
                    // trailing false is passed positionally as shown.
                    Contextmenu(
                        expanded = expanded,
                        dpOffset = dpOffset.value,
                        pageImageDataList = pageImageDataList,
                        pagerState = pagerState.element,
                        showImageManager = showImageManager,
                        showEditor = showEditor,
                        showPreview = showPreview,
                        false
                    )
                }
            }
        )
    }
}
