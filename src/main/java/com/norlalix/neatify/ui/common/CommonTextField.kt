/*
 * Wraps BasicTextField so every caller gets the theme's text color, size, font and cursor, with an
 * optional leading icon and a placeholder laid out in one row. For each group of alias parameters
 * the first non-null one wins, and the result is passed straight through. The field therefore
 * shows only the value the caller holds and feeds back from onValueChange.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * A plain text field in the theme's cursor color; placeholder shows while the text is empty.
 * Callers name the same things in several ways: text, textFieldValue, content and input stand for
 * value; onChange for onValueChange; style for textStyle; hint, decorationBox and
 * innerPlaceholderTextProvider for placeholder.
 */
@Composable
fun CommonTextField(
    value: TextFieldValue? = null,
    onValueChange: (TextFieldValue) -> Unit = {},
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    text: TextFieldValue? = null,
    textFieldValue: TextFieldValue? = null,
    content: TextFieldValue? = null,
    input: TextFieldValue? = null,
    onChange: ((TextFieldValue) -> Unit)? = null,
    style: TextStyle? = null,
    hint: (@Composable () -> Unit)? = null,
    decorationBox: (@Composable () -> Unit)? = null,
    innerPlaceholderTextProvider: (@Composable () -> Unit)? = null,
) {
    // value wins over text, then textFieldValue, content and input. With none given, the field
    // shows an empty TextFieldValue on every recomposition, so typed text appears only if the
    // caller stores it and passes it back.
    val fieldValue = value ?: text ?: textFieldValue ?: content ?: input ?: TextFieldValue()
    val shownPlaceholder = placeholder ?: hint ?: decorationBox ?: innerPlaceholderTextProvider
    // The default style sets only color, size and font. merge lets a caller's style replace just
    // the fields it specifies, so a style giving fontSize = 18.sp still keeps the theme color and
    // font.
    BasicTextField(
        value = fieldValue,
        onValueChange = onChange ?: onValueChange,
        modifier = modifier.fillMaxWidth(),
        textStyle = TextStyle(
            color = CustomTheme.colors.cursor,
            fontSize = 14.sp,
            fontFamily = CustomTheme.fontFamily
        ).merge(textStyle ?: style),
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        cursorBrush = SolidColor(CustomTheme.colors.cursor),
        decorationBox = { innerTextField ->
            Row(Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
                // The icon takes its own width and the Box with weight(1f) takes the rest of the
                // row, so a long placeholder or long text is bounded by the space the icon leaves.
                leadingIcon?.invoke()
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The check is on the raw text, not the visually transformed one. The
                    // placeholder is drawn before innerTextField, so the cursor sits over it.
                    if (fieldValue.text.isEmpty()) {
                        shownPlaceholder?.invoke()
                    }
                    innerTextField()
                }
            }
        }
    )
}
