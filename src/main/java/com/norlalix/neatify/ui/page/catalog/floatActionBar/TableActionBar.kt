/*
 * Renders a horizontal floating bar of table-editing controls for a note shown in a web view.
 * Every tap is turned into a JavaScript string and passed to
 * noteWebViewInterface.evaluateJavascript. Four remembered boolean states open the popups for cell
 * width, inserting rows or columns, deleting, and cell color, and each popup item sets its own
 * flag back to false after sending its command. The alignment button has no popup: its icon comes
 * from the current SelectedFormat, and a tap sends the next alignment in the cycle. The bar only
 * reads format and never writes it, so the alignment icon changes only when the caller supplies an
 * updated format state.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.actionBar.ActionBarPopup
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.catalog.toolbar.ColorSelectorItem
import com.norlalix.neatify.ui.page.catalog.toolbar.ToolbarPopupColorSelector
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel

/**
 * Stateless apart from the four menu flags: all table changes go through noteWebViewInterface, and
 * format is used only to pick the alignment icon and the next alignment value.
 */
@Composable
fun TableActionBar(
    noteWebViewInterface: NoteWebViewInterface,
    format: State<SelectedFormat>,
) {
    // Each flag is remembered so an open popup survives recomposition. The matching toolbar button
    // sets the flag to true, and the chosen popup item sets it back to false.
    val showSizeMenu = remember { mutableStateOf(false) }
    val showPlusMenu = remember { mutableStateOf(false) }
    val showColorMenu = remember { mutableStateOf(false) }
    val showDeleteMenu = remember { mutableStateOf(false) }

    // These keys drive both the click dispatch and the label lookup below. A new key needs a
    // branch in both whens: without one its row shows an empty label, and a tap only closes the
    // menu.
    val plusList =
        listOf(
            "addAbove",
            "addBelow",
            "addLeft",
            "addRight",
        )
    // Follows the same contract as plusList, for the delete popup's click and label branches.
    val deleteList =
        listOf(
            "deleteRow",
            "deleteColumn",
            "deleteTable",
        )

    // Read during composition, so when the caller's format state changes, the bar recomposes and
    // alignIcon follows.
    val align = format.value.align

    // Any string other than center, right or justify falls through to the left-align icon. The
    // click handler treats those same values as left and moves them to center.
    val alignIcon =
        when (align) {
            "center" -> {
                FaSolidIcon.alignCenter
            }

            "right" -> {
                FaSolidIcon.alignRight
            }

            "justify" -> {
                FaSolidIcon.alignJustify
            }

            else -> {
                FaSolidIcon.alignLeft
            }
        }

    // Children appear left to right in this order: width, insert, align, delete, clear cell,
    // color, all on one rounded background with a thin outline.
    Row(
        modifier =
            Modifier
                .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
                .border(0.33f.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp)),
    ) {
        Column {
            // Unlike the insert, delete and color popups, this one is composed only while its flag
            // is true. sizeList and its rows therefore exist only while the menu is open.
            if (showSizeMenu.value) {
                // Each entry is both the visible label and the number written into the width call.
                // For example, tapping 150 sends window.exportApi.setBetterTableCellWidth(150).
                val sizeList = listOf(50, 100, 150, 200, 250, 300)
                ActionBarPopup(
                    showSizeMenu,
                    content = {
                        Column(
                            modifier =
                                Modifier.background(CustomTheme.colors.background, RoundedCornerShape(8.dp)),
                        ) {
                            // The last entry gets a transparent bottom border, so dividers appear
                            // only between rows. Comparing with last() works because the list
                            // holds no duplicate values.
                            sizeList.forEach { item ->
                                val borderColor =
                                    if (item == sizeList.last()) Color.Transparent else CustomTheme.colors.line
                                // One handler both sends the width and clears the flag, so a
                                // single tap applies the choice and dismisses the menu.
                                Box(
                                    modifier =
                                        Modifier
                                            .size(100.dp, 50.dp)
                                            .borderSide("bottom", 0.33f, borderColor)
                                            .clickable(onClick = {
                                                noteWebViewInterface
                                                    .evaluateJavascript("window.exportApi.setBetterTableCellWidth($item)")
                                                showSizeMenu.value = false
                                            }).padding(start = 20.dp),
                                ) {
                                    CommonText(text = "$item", modifier = Modifier.align(Alignment.CenterStart))
                                }
                            }
                        }
                    },
                )
            }
            // Only sets the flag. The popup above is composed on the next recomposition, because
            // it is guarded by that flag.
            ActionBarItem(
                faIcon = FaSolidIcon.arrowsLeftRight,
                onclick = { showSizeMenu.value = true },
            )
        }

        Column {
            // Always composed and handed showPlusMenu, so whether it shows is decided by
            // ActionBarPopup reading that state, not by an if here.
            ActionBarPopup(
                showPlusMenu,
                content = {
                    Column(
                        modifier =
                            Modifier.background(CustomTheme.colors.background, RoundedCornerShape(8.dp)),
                    ) {
                        // Built like the width rows, but the key is used twice. It selects the
                        // insert command in the click handler and the localized label in the
                        // content.
                        plusList.forEach { item ->
                            val borderColor =
                                if (item == plusList.last()) Color.Transparent else CustomTheme.colors.line
                            Box(
                                modifier =
                                    Modifier
                                        .size(100.dp, 50.dp)
                                        .borderSide("bottom", 0.33f, borderColor)
                                        .clickable(onClick = {
                                            when (item) {
                                                "addAbove" -> {
                                                    // All four insert commands pass the same constant
                                                    // argument 1. Only the function name differs between
                                                    // branches.
                                                    noteWebViewInterface.evaluateJavascript("window.insertRowAbove(1)")
                                                }

                                                "addBelow" -> {
                                                    noteWebViewInterface.evaluateJavascript("window.insertRowBelow(1)")
                                                }

                                                "addLeft" -> {
                                                    noteWebViewInterface.evaluateJavascript("window.insertColumnLeft(1)")
                                                }

                                                "addRight" -> {
                                                    noteWebViewInterface.evaluateJavascript("window.insertColumnRight(1)")
                                                }
                                            }
                                            showPlusMenu.value = false
                                        }).padding(start = 20.dp),
                            ) {
                                // Labels come from stringResource during composition, so they
                                // follow the device language. An unknown key gets an empty label.
                                val name =
                                    when (item) {
                                        "addAbove" -> {
                                            stringResource(R.string.add_row_up)
                                        }

                                        "addBelow" -> {
                                            stringResource(R.string.add_row_down)
                                        }

                                        "addLeft" -> {
                                            stringResource(R.string.add_column_left)
                                        }

                                        "addRight" -> {
                                            stringResource(R.string.add_column_right)
                                        }

                                        else -> {
                                            ""
                                        }
                                    }
                                CommonText(text = name, modifier = Modifier.align(Alignment.CenterStart))
                            }
                        }
                    }
                },
            )
            // Opens the insert popup. The popup's own rows are responsible for closing it again.
            ActionBarItem(
                faIcon = FaSolidIcon.plus,
                onclick = { showPlusMenu.value = true },
            )
        }

        Column {
            // format.value is read again inside the click, not the align captured at composition,
            // so the command always uses the latest format. For example, align "center" sets
            // alignValue to 'right' and sends execCommand('align', 'right'); "justify" sends the
            // unquoted false. Named alignments go in as JavaScript string literals, while false
            // goes in as a boolean.
            ActionBarItem(
                faIcon = alignIcon,
                onclick = {
                    // Cycles the alignment: left -> center -> right -> justify -> cleared
                    val align = format.value.align
                    var alignValue = "'center'"
                    when (align) {
                        "right" -> alignValue = "'justify'"
                        "justify" -> alignValue = "false"
                        "center" -> alignValue = "'right'"
                    }
                    val command = "execCommand('align', $alignValue)"
                    noteWebViewInterface.evaluateJavascript(command)
                },
            )
        }

        Column {
            // Built like the insert popup. Each row dispatches on its key, runs one web view call
            // that takes no arguments, and then closes the menu.
            ActionBarPopup(
                showDeleteMenu,
                content = {
                    Column(
                        modifier =
                            Modifier.background(CustomTheme.colors.background, RoundedCornerShape(8.dp)),
                    ) {
                        deleteList.forEach { item ->
                            val borderColor =
                                if (item == deleteList.last()) Color.Transparent else CustomTheme.colors.line
                            Box(
                                modifier =
                                    Modifier
                                        .size(100.dp, 50.dp)
                                        .borderSide("bottom", 0.33f, borderColor)
                                        .clickable(onClick = {
                                            when (item) {
                                                "deleteRow" -> {
                                                    noteWebViewInterface
                                                        .evaluateJavascript("window.deleteRow()")
                                                }

                                                "deleteColumn" -> {
                                                    noteWebViewInterface
                                                        .evaluateJavascript("window.deleteColumn()")
                                                }

                                                "deleteTable" -> {
                                                    noteWebViewInterface
                                                        .evaluateJavascript("window.deleteTableByToolCell()")
                                                }
                                            }
                                            showDeleteMenu.value = false
                                        }).padding(start = 20.dp),
                            ) {
                                // Uses the same label lookup as the insert popup. The keys must
                                // match deleteList exactly, or the row renders with an empty name.
                                val name =
                                    when (item) {
                                        "deleteRow" -> {
                                            stringResource(R.string.delete_row)
                                        }

                                        "deleteColumn" -> {
                                            stringResource(R.string.delete_column)
                                        }

                                        "deleteTable" -> {
                                            stringResource(R.string.delete_table)
                                        }

                                        else -> {
                                            ""
                                        }
                                    }
                                CommonText(text = name, modifier = Modifier.align(Alignment.CenterStart))
                            }
                        }
                    }
                },
            )
            // Opens the delete popup. Nothing is removed until a row inside the popup is tapped.
            ActionBarItem(
                faIcon = FaSolidIcon.trashCan,
                onclick = { showDeleteMenu.value = true },
            )
        }

        // Acts at once, with no popup and no state change. The single call is sent straight to the
        // web view.
        ActionBarItem(
            faIcon = FaSolidIcon.eraser,
            onclick = { noteWebViewInterface.evaluateJavascript("window.clearCellContent()") },
        )

        Column {
            // onSelect runs three steps in order: it interpolates the item's value into a quoted
            // JavaScript argument and sends it, it closes the menu, and then it passes the same
            // value to StoreViewModel.getInstance().updateKeynote. For example, picking the red
            // item sends window.setBetterTableCellColor('red'). Each item's Color is only its
            // swatch; the key and value strings are what reach the script.
            ToolbarPopupColorSelector(
                showColorMenu,
                list =
                    listOf(
                        ColorSelectorItem(
                            color = Color(0xFFFFF3CD),
                            key = "yellow",
                            value = "yellow",
                        ),
                        ColorSelectorItem(
                            color = Color(0xFFF8D7DA),
                            key = "red",
                            value = "red",
                        ),
                        ColorSelectorItem(
                            color = Color(0xFFCCE5FF),
                            key = "blue",
                            value = "blue",
                        ),
                        ColorSelectorItem(
                            color = Color(0xFFD4EDDA),
                            key = "green",
                            value = "green",
                        ),
                        ColorSelectorItem(
                            color = Color(0xFFD1ECF1),
                            key = "cyan",
                            value = "cyan",
                        ),
                        ColorSelectorItem(
                            color = Color(0xFFEAEAEA),
                            key = "gray",
                            value = "gray",
                        ),
                        ColorSelectorItem(
                            color = Color(0xFF000000),
                            key = "black",
                            value = "black",
                        ),
                        ColorSelectorItem(
                            color = Color.Transparent,
                            key = "",
                            value = "",
                        ),
                    ),
                onSelect = {
                    noteWebViewInterface
                        .evaluateJavascript(
                            "window.setBetterTableCellColor('$it')",
                        )
                    showColorMenu.value = false
                    StoreViewModel.getInstance().updateKeynote(it)
                },
            )
            // Opens the color selector by setting showColorMenu. The selector's onSelect sets the
            // flag back to false.
            ActionBarItem(
                faIcon = FaSolidIcon.star,
                onclick = { showColorMenu.value = true },
            )
        }
    }
}
