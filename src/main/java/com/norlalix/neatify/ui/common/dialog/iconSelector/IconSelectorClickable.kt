/*
 * Turns a modifier into a clickable one that draws no visual indication; each click calls reset
 * with the keyword, class list, view model, selected class index, shown icon list and icon states
 * captured at construction. invoke opens a replaceable group and, when tracing is active, a trace
 * section. A nested group keeps one MutableInteractionSource in the composer's remembered slot
 * across recompositions. The group and trace calls must stay paired and in this order, or the
 * composer's group structure breaks.
 */
package com.norlalix.neatify.ui.common.dialog.iconSelector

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
import com.norlalix.neatify.viewModel.StoreViewModel

/**
 * The constructor only stores the states and data that are handed to reset on click; it reads none
 * of them.
 */
class IconSelectorClickable(
    private val keywordDelegate: MutableState<TextFieldValue>,
    private val classDataList: List<IconSelectorUtils.ClassData>,
    private val storeViewModel: StoreViewModel,
    private val selClassIndexDelegate: MutableState<Int>,
    private val showIconDataListDelegate: MutableState<List<IconSelectorUtils.IconData>>,
    private val iconDelegate: MutableState<String>
) : Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, androidx.compose.ui.Modifier> {
    override fun invoke(
        composedModifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceableGroup(-155766559)
        sourceInformation(composer, "C64@2069L39:Modifier.kt#qanmc3")
        if (isTraceInProgress()) {
            traceEventStart(
                -155766559,
                changed,
                -1,
                "com.norlalix.neatify.ui.common.modifier.noRippleClickable.<anonymous> (Modifier.kt:62)"
            )
        }
        composer.startReplaceableGroup(-578203610)
        sourceInformation(composer, "CC(remember):Modifier.kt#9igjgp")
        // The first composition finds Composer.Empty in this slot, creates a source and stores it;
        // later recompositions get the same instance back, so the click's interaction state is
        // kept.
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        // The cast holds because this remembered slot is only ever written with a
        // MutableInteractionSource.
        val interactionSource = (remembered as MutableInteractionSource)
        composer.endReplaceableGroup()
        // indication = null stops any press feedback from being drawn, while the click is still
        // delivered through the remembered source.
        val modifier = composedModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                reset(
                    keyword = keywordDelegate,
                    list = classDataList,
                    model = storeViewModel,
                    selClassIndex = selClassIndexDelegate,
                    showIconDataList = showIconDataListDelegate,
                    icon = iconDelegate
                )
            }
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group only after the inner remember group has ended.
        composer.endReplaceableGroup()
        return modifier
    }
}
