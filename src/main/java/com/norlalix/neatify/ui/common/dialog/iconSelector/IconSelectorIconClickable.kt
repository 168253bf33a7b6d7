/*
 * Builds the same indication-free clickable modifier as IconSelectorClickable, but each click
 * calls selectIconData with one captured IconData plus the class list, view model, selected class
 * index, keyword, shown list and icon states. The single MutableInteractionSource is kept in a
 * remembered slot inside a nested replaceable group, so it survives recomposition. The outer group
 * and the optional trace section wrap the whole body and must be closed in reverse order of
 * opening.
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
 * Each instance is bound to exactly one iconData, so every icon cell needs its own instance for a
 * click to report the right icon.
 */
class IconSelectorIconClickable(
    private val iconData: IconSelectorUtils.IconData,
    private val classDataList: List<IconSelectorUtils.ClassData>,
    private val storeViewModel: StoreViewModel,
    private val selClassIndexDelegate: MutableState<Int>,
    private val keywordDelegate: MutableState<TextFieldValue>,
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
        // An empty slot means first composition: a new source is stored once and reused on every
        // later recomposition.
        var remembered = composer.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = (remembered as MutableInteractionSource)
        composer.endReplaceableGroup()
        // With indication null no ripple or highlight is drawn; the click still reaches
        // selectIconData.
        val modifier = composedModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                selectIconData(
                    list = classDataList,
                    model = storeViewModel,
                    selClassIndex = selClassIndexDelegate,
                    keyword = keywordDelegate,
                    showIconDataList = showIconDataListDelegate,
                    icon = iconDelegate,
                    data = iconData
                )
            }
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }
}
