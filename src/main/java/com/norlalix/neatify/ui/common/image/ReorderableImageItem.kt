/*
 * Draws one cell of a reorderable image grid: a square image with rounded corners, cropped to fill
 * and loaded from the item's file, followed by its context menu. The list, the menu's expanded
 * flag and its offset are shared state objects passed in through the constructor. The code hands
 * them to ReorderDragBlock for pointer input and to ImageItemMenuAction for the menu, so both work
 * on the same state.
 */
package com.norlalix.neatify.ui.common.image

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * Content of a single reorderable image cell: the image raises its shadow while being
 * dragged, starts reordering after a long press and carries its own context menu.
 */
internal class ReorderableImageItem(
    private val imgWidth: Int,
    private val reorderState: ReorderableLazyGridState,
    private val item: ImageItem,
    private val expanded: MutableState<Boolean>,
    private val dpOffset: MutableState<DpOffset>,
    private val useList: MutableState<List<ImageItem>>,
    private val coroutineScope: CoroutineScope,
    private val onChange: (List<ImageItem>) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: BoxScope,
        isDragging: Boolean
    ) {
        // Elevation animates between 0 dp and 16 dp as isDragging flips, so the shadow grows and
        // shrinks smoothly rather than jumping.
        val alpha = animateDpAsState(targetValue = if (isDragging) 16.dp else 0.dp)
        // Shadow and clip use the same 8 dp rounded shape, so the shadow follows the clipped
        // corners.
        val modifier = Modifier
            .shadow(
                elevation = alpha.value,
                shape = RoundedCornerShape(8.dp)
            )
            .size(imgWidth.dp, imgWidth.dp)
            .clip(RoundedCornerShape(8.dp))
        // Remembered without keys, the block is built once per cell and keeps the first state
        // objects it received.
        val dismissState = remember {
            ReorderDragBlock(
                useList = useList,
                dpOffset = dpOffset,
                expanded = expanded
            )
        }
        // Keyed on Unit, the pointer handler is not restarted on recomposition. The long-press
        // detector then passes drags to reorderState.
        val reorderableModifier = modifier
            .pointerInput(Unit, dismissState::onChange)
            .detectReorderAfterLongPress(reorderState)
        Image(
            painter = rememberAsyncImagePainter(model = item.file),
            contentDescription = "images",
            modifier = reorderableModifier,
            contentScale = ContentScale.Crop
        )
        // Reading dpOffset.value here makes any change to the offset recompose the cell and move
        // the menu.
        Contextmenu(
            expanded,
            dpOffset.value,
            ImageItemMenuAction(
                coroutineScope = coroutineScope,
                useList = useList,
                onChange = onChange,
                item = item
            )
        )
    }
}
