package com.norlalix.neatify.ui.common

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * The app's text: theme cursor color and the chosen font family unless given. Callers name the
 * same things in several ways: name and content stand for text; textColor and fontColor for
 * color; size and textSize for fontSize; weight for fontWeight, bold and isBold for Bold; align
 * for textAlign, center for Center; lines for maxLines; canSelect for selectable. alpha scales the
 * color's alpha, and noAdjust keeps the size from following the system font scale.
 */
@Composable
fun CommonText(
    text: String = "",
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    selectable: Boolean = false,
    textDecoration: TextDecoration? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    alpha: Float = 1f,
    noAdjust: Boolean = false,
    name: String? = null,
    content: String? = null,
    textColor: Color = Color.Unspecified,
    fontColor: Color = Color.Unspecified,
    size: TextUnit = TextUnit.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    weight: FontWeight? = null,
    bold: Boolean = false,
    isBold: Boolean = false,
    align: TextAlign? = null,
    center: Boolean = false,
    lines: Int? = null,
    canSelect: Boolean = false,
) {
    val shownColor = listOf(color, textColor, fontColor).firstOrNull { it.isSpecified } ?: CustomTheme.colors.cursor
    var shownSize = listOf(fontSize, size, textSize).firstOrNull { it.isSpecified } ?: 14.sp
    if (noAdjust) {
        shownSize = (shownSize.value / LocalDensity.current.fontScale).sp
    }
    val body = @Composable { textModifier: Modifier ->
        Text(
            text = name ?: content ?: text,
            modifier = textModifier,
            color = shownColor.copy(alpha = shownColor.alpha * alpha),
            fontSize = shownSize,
            fontWeight = fontWeight ?: weight ?: if (bold || isBold) FontWeight.Bold else null,
            fontFamily = fontFamily ?: CustomTheme.fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign ?: align ?: if (center) TextAlign.Center else null,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = lines ?: maxLines,
        )
    }
    // The caller's modifier goes on the outermost node, so parent data such as align or weight
    // reaches the parent layout.
    if (selectable || canSelect) SelectionContainer(modifier) { body(Modifier) } else body(modifier)
}
