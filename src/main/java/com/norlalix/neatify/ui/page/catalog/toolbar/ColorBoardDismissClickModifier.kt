/*
 * Turns a modifier into a clickable one with no press indication, whose tap hides the color board
 * popup. Each call opens a replaceable group on the given composer and fetches or stores one
 * MutableInteractionSource in a nested group. It then wraps the modifier with clickable, using a
 * ColorBoardDismissClick that shares the caller's visibility state.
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

class ColorBoardDismissClickModifier(
    private val colorBoardPopupVisibleState: MutableState<Boolean>,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-155766559)
        sourceInformation(composer, "C64@2069L39:Modifier.kt#qanmc3")
        // Trace start and end use the same check, so they are either both emitted or both skipped.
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
        // Composer.Empty marks a slot with nothing stored, so a new source is created only on
        // first composition.
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceableGroup()
        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ColorBoardDismissClick(colorBoardPopupVisibleState),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This closes the outer group opened at the top; starts and ends must stay paired or the
        // composer's group structure breaks.
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
