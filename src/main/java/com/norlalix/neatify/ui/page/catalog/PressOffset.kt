/*
 * Records where the popup goes, in dp relative to the press point. It then reports a press to the
 * interaction source and suspends until the gesture ends. Finally it emits the matching release,
 * so indications bound to that source show pressed state for the whole press.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
suspend fun PressGestureScope.showPressOffset(
    dpOffset: MutableState<DpOffset>,
    interactionSource: MutableState<MutableInteractionSource>,
    offset: Offset,
) {
    // Place the popup 100dp above the press point
    dpOffset.value = DpOffset(
        offset.x.toDp(),
        offset.y.toDp() - 100.dp,
    )
    val press = PressInteraction.Press(offset)
    interactionSource.value.emit(press)
    // Returns on both release and cancellation; its Boolean result is ignored, so Release is
    // emitted either way.
    tryAwaitRelease()
    interactionSource.value.emit(PressInteraction.Release(press))
}
