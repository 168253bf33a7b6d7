/*
 * Applies one drag step by moving an entry within a copy of intList and assigning that copy back.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.MutableState
import org.burnoutcrew.reorderable.ItemPosition

internal class ReorderMoveHandler(private val intList: MutableState<List<Int>>) : Function2<ItemPosition, ItemPosition, Unit> {

    override fun invoke(from: ItemPosition, to: ItemPosition) {
        intList.value = intList.value.toMutableList().apply {
            // removeAt runs first, so to.index applies to the shortened list; moving index 0 to 2
            // in [0, 1, 2] gives [1, 2, 0].
            add(to.index, removeAt(from.index))
        }
    }
}
