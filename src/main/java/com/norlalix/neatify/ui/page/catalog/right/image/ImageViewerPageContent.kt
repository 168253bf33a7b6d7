/*
 * Shows one pager page as a full-size image of the matching PageImageData file, loaded
 * asynchronously with Coil. The class is itself the pager's page lambda. It talks to the
 * surrounding screen only through shared MutableState flags: a long press sets the menu offset and
 * the expanded flag, and a tap sets showPreview.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.norlalix.neatify.models.PageImageData

internal class ImageViewerPageContent(
    private val showImage: MutableState<Boolean>,
    private val pageImageDataList: List<PageImageData>,
    private val dpOffset: MutableState<DpOffset>,
    private val expanded: MutableState<Boolean>,
    private val showPreview: MutableState<Boolean>,
) : @Composable PagerScope.(Int) -> Unit {

    @Composable
    override fun PagerScope.invoke(page: Int) {
        // Nothing is drawn when showImage is false or the page index is past the end of the list.
        // For example, a pager with 5 pages but only 3 entries leaves pages 3 and 4 blank.
        if (showImage.value && page < pageImageDataList.size) {
            val painter = rememberAsyncImagePainter(model = pageImageDataList[page].file)
            Image(
                painter = painter,
                contentDescription = "images",
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // A long press converts the pixel position to dp and moves it 60 dp down
                        // before setting expanded. At density 2, a press at (100px, 200px) gives
                        // DpOffset(50dp, 160dp).
                        detectTapGestures(
                            onLongPress = { tapOffSet ->
                                dpOffset.value = DpOffset(
                                    x = tapOffSet.x.toDp(),
                                    y = tapOffSet.y.toDp() + 60.dp
                                )
                                expanded.value = true
                            },
                            onTap = {
                                showPreview.value = true
                            }
                        )
                    },
                contentScale = ContentScale.Inside
            )
        }
    }
}
