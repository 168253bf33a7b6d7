/*
 * Builds a clickable modifier with no press indication, whose tap opens the color board popup and
 * hides the toolbar popup. Both MutableState objects are passed on unchanged to a
 * ColorBoardOpenClick, so the click writes to the states the caller reads. Each call brackets its
 * work in a replaceable group and keeps one remembered MutableInteractionSource for this call
 * site.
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

class ColorBoardOpenClickModifier(
    private val colorBoardPopupVisibleState: MutableState<Boolean>,
    private val toolbarPopupVisibleState: MutableState<Boolean>,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The outer group must be opened before any remembered value is read, and closed only
        // after the modifier is built.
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
        // The source is created only when the slot is empty, so later recompositions reuse the
        // same instance.
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceableGroup()
        // With indication null, a tap gives no ripple or other visual feedback; a new
        // ColorBoardOpenClick is built on every call.
        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ColorBoardOpenClick(colorBoardPopupVisibleState, toolbarPopupVisibleState),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
