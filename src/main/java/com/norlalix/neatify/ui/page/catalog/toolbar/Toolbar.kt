/*
 * Builds the note editor's bottom formatting toolbar: a horizontally scrolling row of format
 * buttons, followed by a fixed button that opens a reorder dialog. The button order merges a
 * stored list of string-resource ids from StoreViewModel with a built-in default list. Each id is
 * dispatched to its own toolbar item composable. The current selection's SelectedFormat, observed
 * from WebViewViewModel, is turned into per-item active flags and values, which are passed along
 * with noteWebViewInterface. A reordered list returned by FunctionSortDialog is handed to
 * storeViewModel.updateToolbarTitleList.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norlalix.neatify.R
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.dialog.FunctionSortDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel

/**
 * The caller owns bottomToolbarScrollState, so the scroll position of the item row is hoisted out
 * of this composable.
 */
@Composable
fun EditorBottomToolbar(
    modifier: Modifier = Modifier,
    bottomToolbarScrollState: ScrollState,
    noteWebViewInterface: NoteWebViewInterface,
) {
    // These ids are the full set of available items and also the keys matched by the when below.
    // Their order is the one shown when nothing is stored. Each of the 32 ids here has a matching
    // when branch.
    val defaultRegisterItems = listOf(
        R.string.title,
        R.string.unordered_list,
        R.string.ordered_list,
        R.string.to_do,
        R.string.quote,
        R.string.keynote,
        R.string.decrease_indent,
        R.string.indent,
        R.string.alignment,
        R.string.code_block,
        R.string.bold,
        R.string.italic,
        R.string.underline,
        R.string.strikethrough,
        R.string.highlight,
        R.string.hollow,
        R.string.in_line_code,
        R.string.color,
        R.string.font_size,
        R.string.superscript,
        R.string.subscript,
        R.string.outer_frame,
        R.string.split_line,
        R.string.link,
        R.string.image,
        R.string.mathematical_formule,
        R.string.table,
        R.string.mind_map,
        R.string.jump_to,
        R.string.audio,
        R.string.video,
        R.string.enclosure,
    )
    val storeViewModel = StoreViewModel.getInstance()
    // Passed to FunctionSortDialog as the MutableState itself rather than its value, so the dialog
    // can set it back to false.
    val showTypeSettingDialog = remember { mutableStateOf(false) }
    // The empty initial list means that, until the LiveData emits, the merge below yields exactly
    // the default order.
    val storeItems = storeViewModel.toolbarTitleList.observeAsState(listOf())
    // Saved order first, then any default items not yet in the saved list
    val filteredItems = defaultRegisterItems.toMutableList()
    val allItems = ArrayList<Int>()
    // Example: stored [bold, title, X], where X is not a default id. The result starts [bold,
    // title] and X is dropped. A stored id that appears twice is kept once, because its first
    // match removes it from filteredItems. The merge is recomputed on every recomposition.
    for (item in storeItems.value) {
        if (filteredItems.contains(item)) {
            allItems.add(item)
            filteredItems.remove(item)
        }
    }
    // Defaults missing from the stored list are appended after the stored ones, in their default
    // relative order. An item added to the defaults later therefore shows up at the end of a saved
    // layout.
    allItems.addAll(filteredItems)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(CustomTheme.colors.background)
            .borderSide("top", 0.33f, CustomTheme.colors.line),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1F) gives this scrolling row the leftover width, so the grid button after it
        // stays pinned at the right edge while the items scroll.
        Row(
            modifier = Modifier
                .weight(1F)
                .borderSide("right", 0.33f, CustomTheme.colors.line)
                .horizontalScroll(bottomToolbarScrollState),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val webviewViewModel = WebViewViewModel.getInstance()
            // SelectedFormat() is the value used before the first emission, so every item is built
            // from that object's field values until then.
            val selectedFormat by webviewViewModel.format.observeAsState(SelectedFormat())
            allItems.forEach {
                when (it) {
                    // Takes the header value and whether a header is present. A null header means
                    // the title item is shown as inactive.
                    R.string.title -> {
                        ToolbarItemTitle(
                            selectedFormat.header?.value,
                            selectedFormat.header != null,
                            noteWebViewInterface
                        )
                    }
                    // The ordered, bullet and to-do items all read selectedFormat.list and are
                    // told apart only by its string value.
                    R.string.unordered_list -> {
                        ToolbarItemUnorderedList(
                            selectedFormat.list?.value == "bullet",
                            noteWebViewInterface
                        )
                    }
                    R.string.ordered_list -> {
                        ToolbarItemOrderedList(
                            selectedFormat.list?.value == "ordered",
                            noteWebViewInterface
                        )
                    }
                    // Both "unchecked" and "checked" count as a to-do list, so the item is active
                    // whatever the check state is.
                    R.string.to_do -> {
                        ToolbarItemToDo(
                            selectedFormat.list?.value == "unchecked" || selectedFormat.list?.value == "checked",
                            noteWebViewInterface
                        )
                    }
                    R.string.quote -> {
                        ToolbarItemQuote(selectedFormat.blockquote, noteWebViewInterface)
                    }
                    R.string.code_block -> {
                        ToolbarItemCodeBlock(
                            selectedFormat.codeBlock,
                            noteWebViewInterface
                        )
                    }
                    R.string.indent -> {
                        // Indent is active only for a positive indent level. The decrease-indent
                        // item gets no state flag.
                        ToolbarItemIndent(selectedFormat.indent > 0, noteWebViewInterface)
                    }
                    R.string.decrease_indent -> {
                        ToolbarItemDecreaseIndent(noteWebViewInterface)
                    }
                    R.string.alignment -> {
                        ToolbarItemAlignment(
                            selectedFormat.align != null,
                            selectedFormat.align,
                            noteWebViewInterface
                        )
                    }
                    R.string.link -> {
                        // Link and jump-to take no noteWebViewInterface, unlike most other items.
                        ToolbarItemLink()
                    }
                    R.string.image -> {
                        ToolbarItemImage(noteWebViewInterface)
                    }
                    R.string.table -> {
                        ToolbarItemTable(noteWebViewInterface)
                    }
                    R.string.keynote -> {
                        ToolbarItemKeynote(
                            selectedFormat.blockNote != null,
                            selectedFormat.blockNote,
                            noteWebViewInterface
                        )
                    }
                    R.string.bold -> {
                        ToolbarItemBold(selectedFormat.bold, noteWebViewInterface)
                    }
                    R.string.italic -> {
                        ToolbarItemItalic(selectedFormat.italic, noteWebViewInterface)
                    }
                    R.string.underline -> {
                        ToolbarItemUnderline(selectedFormat.underline, noteWebViewInterface)
                    }
                    R.string.strikethrough -> {
                        ToolbarItemStrikethrough(
                            selectedFormat.strike,
                            noteWebViewInterface
                        )
                    }
                    R.string.highlight -> {
                        // The highlight field also encodes the hollow style. The values
                        // "specialBlack" and "specialWhite" count as hollow, not highlight.
                        // Example: highlight="specialBlack" makes this item inactive and the
                        // hollow item active. highlight="yellow" does the reverse. null leaves
                        // both inactive. Both items receive the raw value.
                        ToolbarItemHighlight(
                            selectedFormat.highlight != null && selectedFormat.highlight != "specialBlack"
                                    && selectedFormat.highlight != "specialWhite",
                            selectedFormat.highlight,
                            noteWebViewInterface
                        )
                    }
                    R.string.hollow -> {
                        ToolbarItemHollow(
                            (selectedFormat.highlight != null && selectedFormat.highlight == "specialBlack")
                                    || selectedFormat.highlight == "specialWhite",
                            selectedFormat.highlight,
                            noteWebViewInterface
                        )
                    }
                    R.string.color -> {
                        ToolbarItemColor(
                            selectedFormat.fontColor != null,
                            selectedFormat.fontColor,
                            noteWebViewInterface
                        )
                    }
                    R.string.font_size -> {
                        // Unlike color and alignment, font size passes the value before the active
                        // flag.
                        ToolbarItemFontSize(
                            selectedFormat.size,
                            selectedFormat.size != null,
                            noteWebViewInterface
                        )
                    }
                    // Superscript and subscript both read the single script field, so at most one
                    // of them can be active at a time.
                    R.string.superscript -> {
                        ToolbarItemSuperscript(
                            selectedFormat.script == "super",
                            noteWebViewInterface
                        )
                    }
                    R.string.subscript -> {
                        ToolbarItemSubscript(selectedFormat.script == "sub", noteWebViewInterface)
                    }
                    R.string.in_line_code -> {
                        ToolbarItemInLineCode(selectedFormat.code, noteWebViewInterface)
                    }
                    R.string.outer_frame -> {
                        ToolbarItemOuterFrame(noteWebViewInterface)
                    }
                    R.string.split_line -> {
                        ToolbarItemSplitLine(noteWebViewInterface)
                    }
                    R.string.mathematical_formule -> {
                        ToolbarItemMathematicalFormula(noteWebViewInterface)
                    }
                    R.string.jump_to -> {
                        ToolbarItemJumpTo()
                    }
                    R.string.enclosure -> {
                        ToolbarItemEnclosure(noteWebViewInterface)
                    }
                    R.string.mind_map -> {
                        ToolbarItemMindMap(noteWebViewInterface)
                    }
                    R.string.audio -> {
                        ToolbarItemAudio(noteWebViewInterface)
                    }
                    R.string.video -> {
                        ToolbarItemVideo(noteWebViewInterface)
                    }
                }
            }
        }
        // This item sits outside the scrolling row and always stays visible. Its only effect here
        // is to open the reorder dialog.
        ToolbarItem(
            FaSolidIcon.grid2,
            setClick = {
                showTypeSettingDialog.value = true
            }
        )
    }
    // The dialog is composed outside the Row and shown through the show state. originList is the
    // default set and list is the currently merged order. The list it returns via callback is
    // passed straight to updateToolbarTitleList.
    FunctionSortDialog(
        show = showTypeSettingDialog,
        originList = defaultRegisterItems,
        list = allItems,
        callback = {
            storeViewModel.updateToolbarTitleList(it)
        }
    )
}
