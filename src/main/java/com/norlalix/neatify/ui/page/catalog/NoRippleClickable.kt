/*
 * Builds a modifier that makes an element clickable without any press indication and resets the
 * shared keyword field to an empty TextFieldValue on every click. The interaction source is kept
 * in the composer's remembered slot so that it survives recomposition.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

class NoRippleClickable(private val keyword: MutableState<TextFieldValue>) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(outer: Modifier, composer: Composer, index: Int): Modifier {
        composer.startReplaceableGroup(-155766559)
        sourceInformation(composer, "C64@2069L39:Modifier.kt#qanmc3")
        if (isTraceInProgress()) {
            traceEventStart(
                -155766559,
                index,
                -1,
                "com.norlalix.neatify.ui.common.modifier.noRippleClickable.<anonymous> (Modifier.kt:62)"
            )
        }
        composer.startReplaceableGroup(-578203610)
        sourceInformation(composer, "CC(remember):Modifier.kt#9igjgp")
        var remembered = composer.rememberedValue()
        // The slot holds Composer.Empty only on the first composition, when a new source is
        // created and stored; later recompositions reuse the stored one.
        if (remembered == Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        composer.endReplaceableGroup()
        // Passing indication = null together with this cached source is what removes the ripple.
        val modifier = outer.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null
        ) {
            keyword.value = TextFieldValue()
        }
        // Tracing is checked again here so this end event pairs with the start event above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group opened at entry; every start call must stay paired with an end
        // call.
        composer.endReplaceableGroup()
        return modifier
    }
}
