/*
 * Drag callback that moves one id in intList to its new position and then turns off the context
 * menu.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import org.burnoutcrew.reorderable.ItemPosition

/** 重排回调：移动列表项后更新 intList，并禁用上下文菜单。 */
internal class ReorderMoveAction(
    private val intList: MutableState<List<Int>>,
    private val canShowContextMenu: MutableState<Boolean>
) : Function2<ItemPosition, ItemPosition, Unit> {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        // Builds a new list instead of changing the old one. For [a,b,c,d] moved from 0 to 2,
        // removeAt(0) leaves [b,c,d], and add(2,a) gives [b,c,a,a]... [b,c,a,d].
        val list = intList.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
        intList.value = list
        // Nothing here sets the flag back, so the menu stays off after any move.
        canShowContextMenu.value = false
    }
}
