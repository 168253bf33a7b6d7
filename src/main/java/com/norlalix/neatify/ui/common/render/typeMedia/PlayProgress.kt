package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.github.krottv.compose.sliders.DefaultTrack
import com.github.krottv.compose.sliders.SliderValueHorizontal
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Draws playback position as a fraction of duration and reports seeks in the same unit as value.
 * For example, value 30 with duration 120 shows at 0.25, and dragging to 0.5 calls onSeek(60).
 */
@Composable
internal fun PlayProgress(value: Float, duration: Float, onSeek: (Float) -> Unit) {
    SliderValueHorizontal(
        value = value / duration,
        onValueChange = {click -> onSeek(click * duration)},
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        track = { trackModifier, fraction, interactionSource, tickFractions, enabled ->
            DefaultTrack(
                trackModifier,
                fraction,
                interactionSource,
                tickFractions,
                enabled,
                CustomTheme.colors.line,
                CustomTheme.colors.cursor,
                height = 3.dp
            )
        }
    )
}
