/*
 * Renders the keynote toolbar button and its color popup, which both send a blockNote command with
 * a color to the note web view. The value parameter picks the button's icon. The remembered
 * showColorSelector flag controls the popup. StoreViewModel's keynote links the two paths:
 * choosing a color in the popup records it, and a later plain tap applies that recorded color
 * again.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel

@Composable
fun ToolbarItemKeynote(
    active: Boolean = false, value: String? = null,
    noteWebViewInterface: NoteWebViewInterface
) {
    // These defaults stay when value is null or matches no color item: an outlined star in the
    // theme's cursor color.
    var icon: FaIconType = FaRegularIcon.star
    var iconColor: Color = CustomTheme.colors.cursor
    val noteColors = listOf(
        ColorSelectorItem(
            Color(0xFFFFF3CD),
            "colorYellow", "yellow"
        ),
        ColorSelectorItem(
            Color(0xFFF8D7DA),
            "colorRed", "red"
        ),
        ColorSelectorItem(
            Color(0xFFCCE5FF),
            "colorBlue", "blue"
        ),
        ColorSelectorItem(
            Color(0xFFD4EDDA),
            "colorGreen", "green"
        ),
        ColorSelectorItem(
            Color(0xFFD1ECF1),
            "colorCyan", "cyan"
        ),
        ColorSelectorItem(
            Color(0xFFEAEAEA),
            "colorGray", "gray"
        )
    )

    // Only a value equal to an item's value switches to a solid star tinted with that color.
    val colorItem = noteColors.firstOrNull { it.value == value }
    if (colorItem != null) {
        icon = FaSolidIcon.star
        iconColor = colorItem.color
    }

    // This is remembered so the popup's open flag survives recomposition, and it is passed to the
    // popup as its state.
    val showColorSelector = remember {
        mutableStateOf(false)
    }

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Selecting a color applies it, closes the popup, then stores the key for later taps. The
        // icon still follows only the value parameter, so picking red while value is null keeps
        // the star outlined until the caller passes "red" back in.
        ToolbarPopupColorSelector(
            state = showColorSelector,
            list = noteColors,
            value = value,
            onSelect = { key ->
                noteWebViewInterface.evaluateJavascript("execCommand('blockNote', '${key}')")
                showColorSelector.value = false
                StoreViewModel.getInstance().updateKeynote(key)
            })

        // A tap applies a color at once without opening the popup, while a long press only opens
        // the popup.
        ToolbarItem(
            icon = icon, active = active, iconColor = iconColor,
            click = {
                // Apply the last used keynote color, falling back to the first one
                val colorItem = noteColors.firstOrNull { it.value == StoreViewModel.getInstance().keynote } ?: noteColors[0]
                noteWebViewInterface.evaluateJavascript("execCommand('blockNote', '${colorItem.value}')")
            },
            longClick = {
                showColorSelector.value = true
            }
        )
    }
}
