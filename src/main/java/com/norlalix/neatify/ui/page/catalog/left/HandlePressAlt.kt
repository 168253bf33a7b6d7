/*
 * Emits a matching press and release pair to an interaction source so that indications track the
 * touch.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun PressGestureScope.handlePressAlt(
    interactionSource: MutableState<MutableInteractionSource>,
    pressOffset: Offset
) {
    val press = PressInteraction.Press(pressOffset)

    interactionSource.value.emit(press)

    // Returns whether the pointer was lifted or the gesture was cancelled, but the code ignores
    // that result and emits Release anyway.
    tryAwaitRelease()

    interactionSource.value.emit(PressInteraction.Release(press))
}
