/*
 * Shows a two-state checkbox through Material's TriStateCheckbox, with default colors taken from
 * CustomTheme so the checked and unchecked boxes share the cursor color.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun CommonCheckbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, colors: CheckboxColors = CheckboxDefaults.colors(checkedColor = CustomTheme.colors.cursor, uncheckedColor = CustomTheme.colors.cursor, disabledColor = CustomTheme.colors.secondary)) {
    // ToggleableState(checked) maps only to On or Off, so the indeterminate state never appears; a
    // click reports the negated value (checked=true calls onCheckedChange(false)), and a null
    // callback passes no click handler.
    TriStateCheckbox(ToggleableState(checked), if (onCheckedChange != null) { -> onCheckedChange(!checked) } else null, modifier, enabled, interactionSource, colors)
}
