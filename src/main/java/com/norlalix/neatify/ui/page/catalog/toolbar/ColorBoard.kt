/*
 * Shows a fixed palette of color swatches as a grid and reports which swatch the user taps.
 * ColorBoard builds a list of columns, each a list of ColorItem entries holding a Compose Color
 * and a key string. It lays the columns side by side in a Row and stacks each column's swatches
 * vertically. A tap passes that swatch's key to onClick. Nothing is remembered between taps, and
 * the palette is rebuilt on each recomposition, so the caller owns any selection.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * onClick gets one call per tap with the tapped item's key. The board itself neither highlights
 * nor tracks the chosen color.
 */
@Composable
fun ColorBoard(
    onClick: (String) -> Unit,
) {
    // The outer list holds the columns and each inner list holds one column's swatches from top to
    // bottom. Eleven columns of five give a grid five swatches tall. The Color literals are ARGB
    // with an 0xFF alpha byte, so every swatch is opaque. Outside the first two gray columns, each
    // column starts with its strongest shade and gets lighter further down.
    val colors = listOf(
        listOf(
            ColorItem(Color(0xFFFFFFFF), "#ffffff", "#ffffff"),
            ColorItem(Color(0xFFE5E5E5), "#e5e5e5", "#e5e5e5"),
            ColorItem(Color(0xFFCCCCCC), "#cccccc", "#cccccc"),
            ColorItem(Color(0xFFB2B2B2), "#b2b2b2", "#b2b2b2"),
            ColorItem(Color(0xFF999999), "#999999", "#999999"),
        ),
        listOf(
            ColorItem(Color(0xFF000000), "#000000", "#000000"),
            ColorItem(Color(0xFF191919), "#191919", "#191919"),
            ColorItem(Color(0xFF333333), "#333333", "#333333"),
            ColorItem(Color(0xFF4C4C4C), "#4c4c4c", "#4c4c4c"),
            ColorItem(Color(0xFF666666), "#666666", "#666666"),
        ),
        listOf(
            ColorItem(Color(0xFFE02020), "#e02020", "#e02020"),
            ColorItem(Color(0xFFE64D4D), "#e64d4d", "#e64d4d"),
            ColorItem(Color(0xFFEC7979), "#ec7979", "#ec7979"),
            ColorItem(Color(0xFFF3A6A6), "#f3a6a6", "#f3a6a6"),
            ColorItem(Color(0xFFF9D2D2), "#f9d2d2", "#f9d2d2"),
        ),
        listOf(
            ColorItem(Color(0xFFF7B500), "#f7b500", "#f7b500"),
            ColorItem(Color(0xFFF9C433), "#f9c433", "#f9c433"),
            ColorItem(Color(0xFFFAD366), "#fad366", "#fad366"),
            ColorItem(Color(0xFFFCE199), "#fce199", "#fce199"),
            ColorItem(Color(0xFFFDF0CC), "#fdf0cc", "#fdf0cc"),
        ),
        listOf(
            ColorItem(Color(0xFF6DD400), "#6dd400", "#6dd400"),
            ColorItem(Color(0xFF8ADD33), "#8add33", "#8add33"),
            ColorItem(Color(0xFFA7E566), "#a7e566", "#a7e566"),
            ColorItem(Color(0xFFC5EF99), "#c5ef99", "#c5ef99"),
            ColorItem(Color(0xFFE2F6CC), "#e2f6cc", "#e2f6cc"),
        ),
        listOf(
            ColorItem(Color(0xFF44D7B6), "#44d7b6", "#44d7b6"),
            ColorItem(Color(0xFF69DFC5), "#69dfc5", "#69dfc5"),
            ColorItem(Color(0xFF8FE7D3), "#8fe7d3", "#8fe7d3"),
            ColorItem(Color(0xFFB4EFE2), "#b4efe2", "#b4efe2"),
            ColorItem(Color(0xFFDAF7F0), "#daf7f0", "#daf7f0"),
        ),
        listOf(
            ColorItem(Color(0xFF32C5FF), "#32c5ff", "#32c5ff"),
            ColorItem(Color(0xFF5BD1FF), "#5bd1ff", "#5bd1ff"),
            ColorItem(Color(0xFF84DCFF), "#84dcff", "#84dcff"),
            ColorItem(Color(0xFFADE8FF), "#ade8ff", "#ade8ff"),
            ColorItem(Color(0xFFD6F3FF), "#d6f3ff", "#d6f3ff"),
        ),
        listOf(
            ColorItem(Color(0xFF0091FF), "#0091ff", "#0091ff"),
            ColorItem(Color(0xFF33A7FF), "#33a7ff", "#33a7ff"),
            ColorItem(Color(0xFF66BDFF), "#66bdff", "#66bdff"),
            ColorItem(Color(0xFF99D3FF), "#99d3ff", "#99d3ff"),
            ColorItem(Color(0xFFCCE9FF), "#cce9ff", "#cce9ff"),
        ),
        listOf(
            ColorItem(Color(0xFF6236FF), "#6236ff", "#6236ff"),
            ColorItem(Color(0xFF815EFF), "#815eff", "#815eff"),
            ColorItem(Color(0xFFA186FF), "#a186ff", "#a186ff"),
            ColorItem(Color(0xFFC0AFFF), "#c0afff", "#c0afff"),
            ColorItem(Color(0xFFE0D7FF), "#e0d7ff", "#e0d7ff"),
        ),
        listOf(
            ColorItem(Color(0xFF6236FF), "#6236ff", "#6236ff"),
            ColorItem(Color(0xFF815EFF), "#815eff", "#815eff"),
            ColorItem(Color(0xFFA186FF), "#a186ff", "#a186ff"),
            ColorItem(Color(0xFFC0AFFF), "#c0afff", "#c0afff"),
            ColorItem(Color(0xFFE0D7FF), "#e0d7ff", "#e0d7ff"),
        ),
        listOf(
            ColorItem(Color(0xFFB620E0), "#b620e0", "#b620e0"),
            ColorItem(Color(0xFFC54DE6), "#c54de6", "#c54de6"),
            ColorItem(Color(0xFFD379EC), "#d379ec", "#d379ec"),
            ColorItem(Color(0xFFE2A6F3), "#e2a6f3", "#e2a6f3"),
            ColorItem(Color(0xFFF0D2F9), "#f0d2f9", "#f0d2f9"),
        )
    )
    // Each cell is the 23dp swatch plus 2.5dp padding on every side, so 28dp per cell. That makes
    // the board 11 × 28 = 308dp wide and 5 × 28 = 140dp tall.
    val size = 23.dp
    // Every column has five equal cells, so the columns come out the same height, and Top
    // alignment keeps their first rows level.
    Row(verticalAlignment = Alignment.Top) {
        colors.forEach {
            Column(horizontalAlignment = Alignment.Start) {
                it.forEach { item ->
                    Box(
                        modifier = Modifier.padding(2.5.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The border and the background use the same 2dp rounded shape, so their
                        // corners match. Border comes before background in the chain, so the line
                        // is drawn over the fill and stays visible on swatches close to the
                        // theme's line color, such as white. The click handler sits on this inner
                        // box and not on the padded outer one.
                        Box(
                            modifier = Modifier
                                .size(size)
                                .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(2.dp))
                                .background(item.color, RoundedCornerShape(2.dp))
                                .noRippleClickable { onClick.invoke(item.key) }
                        )
                    }
                }
            }
        }
    }
}
