/*
 * Shows a popup row of round color swatches, whose visibility is governed by the caller's
 * MutableState handed to ToolbarPopup. A tap on a swatch reports that swatch's value string
 * through onSelect. The swatch matching the given value shows a check mark. Nothing here writes
 * state or value on a tap, so any change to them is left to onSelect.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.common.toolbar.ToolbarPopup
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun ToolbarPopupColorSelector(
    state: MutableState<Boolean>,
    list: List<ColorSelectorItem>,
    value: String? = null,
    onSelect: (String) -> Unit
) {
    // Matched on value, as a tap reports it; a null or unmatched value checks nothing, and with
    // duplicate values only the first is checked.
    val current = list.firstOrNull { it.value == value }

    ToolbarPopup(state) {
        // One padding is used both inside the card and around each swatch, so neighbouring
        // swatches sit 5 + 5 = 10 dp apart and the outer ones 10 dp from the card edge.
        val padding = 5.dp

        Row(
            modifier = Modifier
                .background(CustomTheme.colors.card, RoundedCornerShape(8.dp))
                .padding(padding)
        ) {

            // A 30 dp box with 15 dp corners draws as a full circle, and the click modifier shows
            // no ripple.
            list.forEach { color ->
                Box(
                    modifier = Modifier
                        .padding(padding)
                        .size(30.dp)
                        .background(color.color, RoundedCornerShape(15.dp))
                        .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(15.dp))
                        .noRippleClickable { onSelect(color.value) }
                ) {
                    // A swatch shows the check only when it is the item matched above.
                    if (current == color) {
                        FaIcon(
                            icon = FaSolidIcon.check,
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 14.sp,
                            tint = CustomTheme.colors.primary
                        )
                    }
                }
            }
        }
    }
}
