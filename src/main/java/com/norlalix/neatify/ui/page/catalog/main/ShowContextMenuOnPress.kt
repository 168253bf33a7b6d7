/*
 * Opens a context menu at the touch point and reports the press to an interaction source, so press
 * indication can show. It stores the menu offset, raises the show flag, emits Press, then waits
 * for release or cancellation.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

internal class ShowContextMenuOnPress(
    private val dpOffset: MutableState<DpOffset>,
    private val canShowContextMenu: MutableState<Boolean>,
    private val interactionSource: MutableState<MutableInteractionSource>
) :
    suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        dpOffset.value = with(scope) {
            // Pixels are converted with the scope's density, and the menu is placed 100.dp above
            // the touch.
            DpOffset(offset.x.toDp(), offset.y.toDp() - 100.dp)
        }
        canShowContextMenu.value = true
        val press = PressInteraction.Press(offset)
        interactionSource.value.emit(press)
        scope.tryAwaitRelease()
        // Release is emitted even when tryAwaitRelease reports a cancelled gesture.
        interactionSource.value.emit(PressInteraction.Release(press))
    }
}
