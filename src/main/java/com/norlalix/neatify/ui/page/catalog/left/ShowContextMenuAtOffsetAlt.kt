/*
 * Converts a touch position into a menu offset and raises the context-menu flag.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Pixels become dp through the scope's density, so x=90px at density 3 gives 30dp, and only y gets
 * shifted.
 */
fun PointerInputScope.showContextMenuAtOffsetAlt(
    offset: MutableState<DpOffset>,
    showContextMenu: MutableState<Boolean>
): (Offset) -> Unit = { it ->
    // Place the menu slightly above the touch point
    offset.value = DpOffset(
        it.x.toDp(),
        it.y.toDp() - 50.dp
    )

    showContextMenu.value = true
}
