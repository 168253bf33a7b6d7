package com.norlalix.neatify.ui.common.fontawesome

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R

private val solidFontFamily = FontFamily(Font(R.font.fa_solid))
private val regularFontFamily = FontFamily(Font(R.font.fa_regular))

/**
 * Draws the glyph as one line of text in its style's font. Callers name the icon, size and colour
 * in several ways: icon, iconName, type, key, name, iconId and painter stand for faIcon, fontSize
 * for size, color and fontColor for tint. An unspecified colour takes the content colour.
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
  Text(
    text = String(Character.toChars(glyph.src)),
    modifier = modifier,
    color = if (tint.isSpecified) tint else if (color.isSpecified) color else fontColor,
    fontSize = if (fontSize.isSpecified) fontSize else size,
    fontFamily = if (glyph is FaIconType.SolidIcon) solidFontFamily else regularFontFamily,
    maxLines = 1,
  )
}
