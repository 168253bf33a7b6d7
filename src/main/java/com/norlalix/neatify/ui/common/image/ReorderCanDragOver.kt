/*
 * Allows a drag to pass over a slot only when both that slot and the dragged one hold an asset, so
 * the add tile never moves.
 */
package com.norlalix.neatify.ui.common.image

import androidx.compose.runtime.MutableState
import org.burnoutcrew.reorderable.ItemPosition

internal class ReorderCanDragOver(private val useList: MutableState<List<ImageItem>>) :
    (ItemPosition, ItemPosition) -> Boolean {
    override fun invoke(canDragOver: ItemPosition, dragging: ItemPosition): Boolean {
        return useList.value[canDragOver.index].asset != null && useList.value[dragging.index].asset != null
    }
}
