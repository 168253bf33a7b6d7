/*
 * Makes a modifier clickable without press indication, so a tap resets the text color. The tap
 * runs ResetColorClick, which sends a fontColor command with an empty value through the note's web
 * view interface. It then closes the toolbar popup and clears the color stored in StoreViewModel.
 * The composer sees one replaceable group holding a nested group, in which a single
 * MutableInteractionSource is remembered.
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

class ResetColorClickModifier(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val toolbarPopupVisibleState: MutableState<Boolean>,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-155766559)
        sourceInformation(composer, "C64@2069L39:Modifier.kt#qanmc3")
        // Tracing is optional; the matching end call below uses the same check so the events stay
        // paired.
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
        // Only an empty slot gets a new MutableInteractionSource; otherwise the stored one is cast
        // and reused.
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceableGroup()
        // The remembered source is passed in so interaction state carries over across
        // recompositions, while indication null hides any press effect.
        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ResetColorClick(noteWebViewInterface, toolbarPopupVisibleState),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
