package com.norlalix.neatify.ui.common.image

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Tap handler of an image tile: opens its remove menu 100dp above the tap point, but only while
 * more than one image (besides the add tile) is left.
 */
internal class ReorderDragBlock(
    private val useList: MutableState<List<ImageItem>>,
    private val dpOffset: MutableState<DpOffset>,
    private val expanded: MutableState<Boolean>,
) {
    suspend fun onChange(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = {
            if (useList.value.size > 2) {
                dpOffset.value = DpOffset(scope.run { it.x.toDp() }, scope.run { it.y.toDp() } - 100.dp)
                expanded.value = true
            }
        })
    }
}
