/*
 * On every press, stores the touch point in dp in dpOffset and mirrors the press into the shared
 * interaction source. The press is emitted first, then the release once the pointer goes up, so
 * any indication driven by that source shows for as long as the finger is down.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

class TagPressGesture(
    private val dpOffset: MutableState<DpOffset>,
    private val interactionSource: MutableState<MutableInteractionSource>
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend operator fun invoke(scope: PressGestureScope, offset: Offset) {
        // Press position in dp, raised by 44dp
        val device = with(scope) {
            DpOffset(offset.x.toDp(), offset.y.toDp() - 44.dp)
        }
        dpOffset.value = device
        val press = PressInteraction.Press(offset)
        interactionSource.value.emit(press)
        // Suspends until the pointer lifts or the gesture is cancelled, and returns true or false
        // to say which; Release is emitted after both results.
        scope.tryAwaitRelease()
        interactionSource.value.emit(PressInteraction.Release(press))
    }
}
