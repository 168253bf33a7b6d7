/*
 * Wraps the Material Button in four composables that pass their styling parameters straight
 * through, changing only the modifier's size and the inner content. PrimaryButton and
 * SecondaryButton swap the theme's cursor and primary colors between background and content, and
 * both render text through CommonText. CommonIconButton draws an FaIcon in a fixed square.
 * CommonButton leaves the content entirely to the caller.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * The default colors are transparent for background and content in both enabled and disabled
 * states, so any visible color must come from the content itself or from colors passed in; zero
 * padding lets the content reach the button's edges.
 */
@Composable
fun CommonButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = Color.Transparent
    ),
    content: @Composable () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    elevation = elevation,
    shape = shape,
    border = border,
    colors = colors,
    contentPadding = contentPadding
) {
    // The caller's content is placed with no added layout or styling of its own.
    content()
}

/**
 * The 50 dp height is chained after the caller's modifier. The disabled colors are the same theme
 * colors at 0.3 alpha.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    shape: Shape = RoundedCornerShape(12.dp),
    border: BorderStroke? = BorderStroke(0.5.dp, CustomTheme.colors.line),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = CustomTheme.colors.cursor,
        contentColor = CustomTheme.colors.primary,
        disabledBackgroundColor = CustomTheme.colors.cursor.copy(alpha = 0.3f),
        disabledContentColor = CustomTheme.colors.primary.copy(alpha = 0.3f)
    ),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) = Button(
    onClick = onClick,
    modifier = modifier.height(50.dp),
    enabled = enabled,
    elevation = elevation,
    shape = shape,
    border = border,
    colors = colors,
    contentPadding = contentPadding
) {
    // The text color is resolved from colors for the current enabled flag, so the text dims along
    // with the background when enabled is false.
    CommonText(
        text,
        color = colors.contentColor(enabled).value
    )
}

/**
 * Mirrors PrimaryButton with background and content colors swapped and a thinner 0.33 dp border;
 * it has no contentPadding parameter, so Button's default padding is used.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    shape: Shape = RoundedCornerShape(12.dp),
    border: BorderStroke? = BorderStroke(0.33.dp, CustomTheme.colors.line),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = CustomTheme.colors.primary,
        contentColor = CustomTheme.colors.cursor,
        disabledBackgroundColor = CustomTheme.colors.primary.copy(alpha = 0.3f),
        disabledContentColor = CustomTheme.colors.cursor.copy(alpha = 0.3f)
    )
) = Button(
    onClick = onClick,
    modifier = modifier.height(50.dp),
    enabled = enabled,
    elevation = elevation,
    shape = shape,
    border = border,
    colors = colors
) {
    // Resolved the same way as in PrimaryButton, so disabled text uses the cursor color at 0.3
    // alpha.
    CommonText(
        text,
        color = colors.contentColor(enabled).value
    )
}

/**
 * onClick comes last so callers can pass it as a trailing lambda. The button is fixed at 60 by 60
 * dp, and RoundedCornerShape(0) gives it square corners.
 */
@Composable
fun CommonIconButton(
    icon: FaIconType,
    alpha: Float = 1f,
    size: TextUnit = 14.sp,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    shape: Shape = RoundedCornerShape(0),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Transparent,
        contentColor = CustomTheme.colors.primary,
        disabledBackgroundColor = Color.Transparent,
        disabledContentColor = CustomTheme.colors.primary.copy(alpha = 0.3f)
    ),
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier.width(60.dp).height(60.dp),
    enabled = enabled,
    elevation = elevation,
    shape = shape,
    border = border,
    colors = colors
) {
    // copy sets the alpha outright rather than multiplying it, so an alpha of 0.5f draws the icon
    // at 0.5 opacity whatever alpha the resolved color had.
    FaIcon(
        icon,
        size = size,
        color = colors.contentColor(enabled).value.copy(alpha = alpha)
    )
}
