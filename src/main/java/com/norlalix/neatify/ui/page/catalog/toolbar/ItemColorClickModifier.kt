/*
 * Makes a modifier clickable without press indication, so a tap on one color list entry applies
 * that entry's color. The click runs ItemColorClick, which sends a fontColor command with the
 * item's value through the note's web view interface. It then closes the toolbar popup and stores
 * the same value in StoreViewModel. Composition work is kept inside a replaceable group, with the
 * interaction source remembered in a nested group.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

class ItemColorClickModifier(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val item: ColorItem,
    private val toolbarPopupVisibleState: MutableState<Boolean>,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-155766559)
        sourceInformation(composer, "C64@2069L39:Modifier.kt#qanmc3")
        if (isTraceInProgress()) {
            traceEventStart(
                -155766559, changed, -1,
                "com.norlalix.neatify.ui.common.modifier.noRippleClickable.<anonymous> (Modifier.kt:62)"
            )
        }
        // Remembered interaction source, created once per composition slot
        composer.startReplaceableGroup(-578203610)
        sourceInformation(composer, "CC(remember):Modifier.kt#9igjgp")
        var remembered = composer.rememberedValue()
        // A stored source from an earlier composition is reused as is; only an empty slot gets a
        // fresh MutableInteractionSource.
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceableGroup()
        // The item and web view interface are captured per call, so a recomposition with a
        // different item yields a click handler for that item.
        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ItemColorClick(noteWebViewInterface, item, toolbarPopupVisibleState),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closing the outer group last keeps it balanced with the start call at the top of this
        // method.
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
