package com.norlalix.neatify.ui.common.fontawesome

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import kotlin.math.ceil
import kotlin.math.roundToInt

private val solidFontFamily = FontFamily(Font(R.font.fa_solid))
private val regularFontFamily = FontFamily(Font(R.font.fa_regular))

/** The smallest size, in sp, a word shrinks to so that it stays readable. */
private const val MIN_WORD_SP = 9f

private val WORD_GAP = 2.dp

/** The most room, in multiples of its font size, a word takes: about what a glyph and its margins would. */
private const val WORD_EMS = 2.5f

/**
 * Draws the icon as its member's name (play, listUl), one line of text in its style's font, in the
 * colour and at the size asked for. A word takes at most WORD_EMS times its size, and less when the
 * space it is given is narrower; a longer word shrinks to fit, down to MIN_WORD_SP, and ends in an
 * ellipsis beyond that. It is drawn only inside its bounds, so a bar collapsed to no height shows
 * none. Callers name the icon, size and colour in several ways: icon, iconName, type, key, name,
 * iconId and painter stand for faIcon, fontSize for size, color and fontColor for tint. An
 * unspecified colour takes the content colour.
 */
@Composable
fun FaIcon(
    faIcon: FaIconType? = null,
    modifier: Modifier = Modifier,
    size: TextUnit = 14.sp,
    tint: Color = Color.Unspecified,
    icon: FaIconType? = null,
    iconName: FaIconType? = null,
    type: FaIconType? = null,
    key: FaIconType? = null,
    name: FaIconType? = null,
    iconId: FaIconType? = null,
    painter: FaIconType? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    fontColor: Color = Color.Unspecified,
) {
    val glyph = faIcon ?: icon ?: iconName ?: type ?: key ?: name ?: iconId ?: painter ?: return
    val textSize = if (fontSize.isSpecified) fontSize else size
    val minScale = if (textSize.isSp) (MIN_WORD_SP / textSize.value).coerceAtMost(1f) else 1f
    Text(
        text = glyph.name,
        modifier = modifier.clipToBounds().layout { measurable, constraints ->
            // A word leaves a little room at each side, so that the words of icons set side by
            // side stay apart.
            val given = if (constraints.hasBoundedWidth) {
                (constraints.maxWidth - 2 * WORD_GAP.roundToPx()).coerceAtLeast(0)
            } else Constraints.Infinity
            val room = if (textSize.isSp) minOf(given, (WORD_EMS * textSize.toPx()).roundToInt()) else given
            val natural = measurable.maxIntrinsicWidth(Constraints.Infinity)
            val scale = if (natural > room) (room.toFloat() / natural).coerceAtLeast(minScale) else 1f
            val word = measurable.measure(
                Constraints(maxWidth = if (room != Constraints.Infinity) (room / scale).toInt() else Constraints.Infinity)
            )
            val width = constraints.constrainWidth(ceil(word.width * scale).toInt())
            val height = constraints.constrainHeight(ceil(word.height * scale).toInt())
            layout(width, height) {
                val x = ((width - word.width * scale) / 2).roundToInt()
                val y = ((height - word.height * scale) / 2).roundToInt()
                word.placeWithLayer(x, y) {
                    scaleX = scale
                    scaleY = scale
                    transformOrigin = TransformOrigin(0f, 0f)
                }
            }
        },
        color = if (tint.isSpecified) tint else if (color.isSpecified) color else fontColor,
        fontSize = textSize,
        fontFamily = if (glyph is FaIconType.SolidIcon) solidFontFamily else regularFontFamily,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
