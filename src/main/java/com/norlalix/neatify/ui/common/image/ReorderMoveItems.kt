/*
 * Moves one entry within the shared list; for example, moving from 0 to 2 turns [A, B, C] into [B,
 * C, A].
 */
package com.norlalix.neatify.ui.common.image

import androidx.compose.runtime.MutableState
import org.burnoutcrew.reorderable.ItemPosition

internal class ReorderMoveItems(private val useList: MutableState<List<ImageItem>>) :
    (ItemPosition, ItemPosition) -> Unit {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        // Working on a copy makes the assigned list a new value that the state can detect.
        useList.value = useList.value
            .toMutableList()
            .also { it.add(to.index, it.removeAt(from.index)) }
    }
}
