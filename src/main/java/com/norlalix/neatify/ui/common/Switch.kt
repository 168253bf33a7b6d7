/*
 * Wraps the Material Switch so every parameter passes straight through, while the thumb colour of
 * a checked switch defaults to the app theme's extreme colour.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Defaults are evaluated in composition on each call; the default interaction source is remembered
 * across recompositions, and passing colors replaces the themed thumb colour entirely.
 */
@Composable
fun CommonSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = CustomTheme.colors.extreme
    )
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}
