/*
 * Draws the highlight toolbar button and its long-press color popup, and sends highlight commands
 * to the note's web view as JavaScript. The incoming value is matched against the color list by
 * key: a match gives the solid icon tinted with that item's color, and no match keeps the regular
 * icon in the cursor color. Picking a color in the popup applies it, closes the popup and stores
 * it in StoreViewModel. A plain tap reapplies the stored color instead.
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
fun ToolbarItemHighlight(
    active: Boolean = false,
    value: String? = null,
    noteWebViewInterface: NoteWebViewInterface
) {
    // These defaults stay in place when value is null or matches no item in the list.
    var icon: FaIconType = FaRegularIcon.highlighter
    var color = CustomTheme.colors.cursor
    val items = listOf(
        ColorSelectorItem(
            Color(0xFFFFEEBA),
            "yellow",
            "yellow"
        ),
        ColorSelectorItem(
            Color(0xFFBEE5EB),
            "orange",
            "orange"
        ),
        ColorSelectorItem(
            Color(0xFFB8DAFF),
            "blue",
            "blue"
        ),
        ColorSelectorItem(
            Color(0xFFC3E6CB),
            "green",
            "green"
        ),
        ColorSelectorItem(
            Color(0xFFF5C6CB),
            "purple",
            "purple"
        ),
        ColorSelectorItem(
            Color.Gray,
            "gray",
            "gray"
        ),
        ColorSelectorItem(
            Color.Black,
            "black",
            "black"
        )
    )
    // Matching here uses key, while the tap handler below matches against value. Every item in
    // this list has the same string in both fields, so the two lookups agree.
    val matchedItem = items.firstOrNull { item -> item.key == value }
    if (matchedItem != null) {
        icon = FaSolidIcon.highlighter
        color = matchedItem.color
    }

    // remember keeps the popup flag across recompositions. Only a long press sets it to true, and
    // a selection resets it.
    val activeDropdown = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The command is sent before the popup closes and before the choice is saved, so the saved
        // value is the one a later tap reuses.
        ToolbarPopupColorSelector(activeDropdown, items, value, onSelect = {
            noteWebViewInterface.evaluateJavascript("execCommand('highlight', '$it')")
            activeDropdown.value = false
            // remember this selection
            StoreViewModel.instance.updateHighlight(it)
        })

        ToolbarItem(
            icon, color, active,
            run {
                {
                    // list to match previous selection
                    val idx = items.indexOfFirst { item ->
                        item.value == StoreViewModel.instance.highlight
                    }
                    // if cannot find previous selection, return the first one
                    val resolved = if (idx != -1) idx else 0

                    noteWebViewInterface.evaluateJavascript("execCommand('highlight', '${items[resolved].value}')")
                }
            },
            onLongClick = {
                activeDropdown.value = true
            }
        )
    }
}
