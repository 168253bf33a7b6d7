/*
 * Lets any element hide the bottom sheet when tapped, using a HideSheetClick as its click handler
 * and showing no ripple or other press indication.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import kotlinx.coroutines.CoroutineScope

class HideSheetModifier(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) {
    /**
     * Being a member extension, this is usable only where an instance is in scope; composed gives
     * each use site its own remembered state.
     */
    fun Modifier.hideSheetClickable(): Modifier = composed {
        // Remembered so recomposition reuses one interaction source.
        val mutableInteractionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = mutableInteractionSource,
            indication = null,
            onClick = HideSheetClick(coroutineScope, bottomSheetState)
        )
    }
}
