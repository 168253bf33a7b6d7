/*
 * Moves a dragged image inside useList by building a reordered copy and assigning it, so the state
 * value changes.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.runtime.MutableState

import com.norlalix.neatify.models.PageImageData

import org.burnoutcrew.reorderable.ItemPosition

class ImageManagerMove(private val useList: MutableState<List<PageImageData>>) : (ItemPosition, ItemPosition) -> Unit {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        val target = useList.value.toMutableList()
        // For example, [a,b,c] with from 0 and to 2: removing a leaves [b,c], and inserting at 2
        // gives [b,c,a].
        target.add(to.index, target.removeAt(from.index))
        useList.value = target
    }
}
