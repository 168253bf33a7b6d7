/*
 * Shows a playback speed slider between fixed 0.5x and 2x labels. The slider position is local
 * state seeded from speed. Each change is reported through onSpeedClick and also stored locally,
 * so the slider moves at once. While this dialog is composed, a back press calls onPopClick.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.github.krottv.compose.sliders.DefaultTrack
import com.github.krottv.compose.sliders.SliderValueHorizontal
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
internal fun SpeedDialog(
    speed: Float,
    onSpeedClick: (Float) -> Unit,
    onPopClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so a later, different speed argument does not reset this value, and the
    // slider keeps showing the locally stored one.
    var speedChange by remember { mutableFloatStateOf(speed) }
    // Back closes the speed bar (before it reaches the player's own back handling).
    BackHandler(onBack = onPopClick)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "0.5x",
            color = CustomTheme.colors.content
        )

        // onSpeedClick gets each value before the local state updates. steps = 2 splits 0.5..2
        // into three equal intervals, so values snap to 0.5, 1.0, 1.5 and 2.0.
        SliderValueHorizontal(
            value = speedChange,
            onValueChange = {
                onSpeedClick(it)
                speedChange = it
            },
            valueRange = 0.5f..2f,
            modifier = Modifier.weight(1f),
            track = { trackModifier, fraction, interactionSource, tickFractions, enabled ->
                DefaultTrack(
                    trackModifier,
                    fraction,
                    interactionSource,
                    tickFractions,
                    enabled,
                    CustomTheme.colors.line,
                    Color.Transparent,
                    height = 3.dp
                )
            },
            steps = 2
        )

        Text(
            text = "2x",
            color = CustomTheme.colors.content
        )
    }
}
