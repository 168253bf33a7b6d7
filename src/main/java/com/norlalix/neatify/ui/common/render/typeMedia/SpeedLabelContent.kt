/*
 * Draws the given speed as a small bold label, such as 1.50x, centred in a rounded square filled
 * with the theme's cursor colour. SpeedLabelContent implements a composable function type that
 * takes a modifier, spacing, interaction source, selection flag and size, so it can be passed
 * wherever that slot shape is expected.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

private class SpeedLabelContent(
    private val speed: Float
) : @Composable (Modifier, Dp, MutableInteractionSource, Boolean, DpSize) -> Unit {
    @Composable
    override fun invoke(
        mod: Modifier,
        spacing: Dp,
        interactionSource: MutableInteractionSource,
        selected: Boolean,
        size: DpSize,
    ) {
        // Only the width sets both sides, so a 40×24 dp size gives a 40 dp square.
        val labelModifier = mod
            .size(size.width)
            .background(
                color = CustomTheme.colors.cursor,
                shape = RoundedCornerShape(10.dp)
            )
        Box(
            modifier = labelModifier,
            contentAlignment = Alignment.TopStart,
            content = {
                CommonText(
                    text = String.format("%.2fx", speed),
                    color = CustomTheme.colors.primary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        )
    }
}
