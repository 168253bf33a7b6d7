/*
 * Floating action bar for a text selection in the note web view. Each button either runs a
 * JavaScript command in the page through NoteWebViewInterface or posts a flag to WebViewViewModel
 * so that a dialog shown elsewhere opens. Three remembered flags control the highlight color
 * popup, the "more" menu and the outline-title input dialog. The current format is observed from
 * WebViewViewModel, and its highlight value is handed to the color selector. Picking a color runs
 * the highlight command, closes the popup and records the color in StoreViewModel.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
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
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.catalog.toolbar.ColorSelectorItem
import com.norlalix.neatify.ui.page.catalog.toolbar.ToolbarPopupColorSelector
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import org.json.JSONObject

@Composable
fun TextSelectionActionBar(noteWebViewInterface: NoteWebViewInterface) {
    // The flags are remembered so they survive recomposition. The MutableState objects themselves
    // are passed to the popups, so the popups read the same state that the buttons set.
    val showHighlightMenu = remember { mutableStateOf(false) }
    val showMoreMenu = remember { mutableStateOf(false) }
    val showDialogState = remember { mutableStateOf(false) }
    // The default SelectedFormat() keeps format non-null until the LiveData first emits a value.
    val format by WebViewViewModel.instance.format.observeAsState(SelectedFormat())
    // This palette is rebuilt on every recomposition and is offered only in the highlight popup.
    val colors = listOf(
        ColorSelectorItem(Color(0xFFFFEEBA), "yellow", "yellow"),
        ColorSelectorItem(Color(0xFFBEE5EB), "orange", "orange"),
        ColorSelectorItem(Color(0xFFB8DAFF), "blue", "blue"),
        ColorSelectorItem(Color(0xFFC3E6CB), "green", "green"),
        ColorSelectorItem(Color(0xFFF5C6CB), "purple", "purple"),
        ColorSelectorItem(Color.Gray, "gray", "gray"),
        ColorSelectorItem(Color.Black, "black", "black")
    )

    // The dialog is composed only while this flag is true. Only the "add_outline" menu entry sets
    // it.
    if (showDialogState.value) {
        InputDialog(
            icon = FaRegularIcon.penToSquare,
            title = stringResource(R.string.please_enter_outline_title),
            placeholder = stringResource(R.string.please_enter_outline_title),
            emptyEnable = true,
            onCancel = { showDialogState.value = false },
        ) {
            // Because emptyEnable is true, confirming with an empty title still runs the boundary
            // command. The title is changed afterwards, and only for non-empty input. The boundary
            // command comes first so that there is a boundary for the title to apply to.
            noteWebViewInterface.evaluateJavascript("execCommand('boundary')")
            if (it.isNotEmpty()) {
                // Quote the title as a JS string literal so user input can't break out of it
                noteWebViewInterface.evaluateJavascript("window.changeBoundaryTitle(${JSONObject.quote(it)})")
            }
            // The dialog closes only after both scripts have been queued. Cancel closes it without
            // running either script.
            showDialogState.value = false
        }
    }

    // The background and the border use the same 8dp rounded shape, so the thin border follows the
    // rounded corners.
    Row(
        modifier = Modifier
            .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
            .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ToolbarPopupColorSelector(showHighlightMenu, colors, format.highlight) {
                // The chosen color is passed as the second argument of the highlight command. The
                // popup then closes and the choice is stored through StoreViewModel.
                noteWebViewInterface.evaluateJavascript("execCommand('highlight', '${it}')")
                showHighlightMenu.value = false
                StoreViewModel.instance.updateHighlight(it)
            }
            ActionBarItem(
                FaSolidIcon.highlighter,
                onclick = {
                    showHighlightMenu.value = true
                }
            )
        }
        // postValue applies the flag asynchronously on the main thread. Whichever code observes
        // showEditRemarkDialog shows the dialog.
        ActionBarItem(
            FaSolidIcon.note,
            onclick = {
                WebViewViewModel.instance.showEditRemarkDialog.postValue(true)
            }
        )
        // This button works like the remark button, but it raises the ruby-editing dialog flag
        // instead.
        ActionBarItem(
            FaSolidIcon.handPointUp,
            onclick = {
                WebViewViewModel.instance.showEditRubyDialog.postValue(true)
            }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The menu is composed only while showMoreMenu is true. The colon button below sets
            // it.
            if (showMoreMenu.value) {
                // These keys are matched twice, once for the click action and once for the label.
                // A new entry needs a branch in both when blocks, or it shows an empty label and
                // does nothing when tapped.
                val menus = listOf("create_link", "add_outline", "set_as_bookmark")
                ActionBarPopup(
                    showMoreMenu,
                    content = {
                        Column(
                            modifier = Modifier
                                .background(
                                    CustomTheme.colors.background,
                                    RoundedCornerShape(8.dp)
                                )
                        ) {
                            // For example, with three entries only the first two get a visible
                            // bottom divider. The last one uses a transparent border, so lines
                            // appear only between entries.
                            menus.forEach { item ->
                                val bordeColor =
                                    if (item == menus.last()) Color.Transparent else CustomTheme.colors.line
                                // Because clickable comes before padding in the modifier chain,
                                // the whole 100×50 box is tappable. The padding only moves the
                                // text inward.
                                Box(
                                    modifier = Modifier
                                        .size(100.dp, 50.dp)
                                        .borderSide(
                                            edge = "bottom",
                                            width = 0.33f,
                                            color = bordeColor
                                        )
                                        .clickable {
                                            when (item) {
                                                "create_link" -> {
                                                    WebViewViewModel.instance.showEditLinkDialog.postValue(
                                                        true
                                                    )
                                                }

                                                "add_outline" -> {
                                                    // This entry only opens the input dialog. The web
                                                    // commands run in that dialog's confirm callback.
                                                    showDialogState.value = true
                                                }

                                                "set_as_bookmark" -> {
                                                    // Unlike the other two entries, this one runs its
                                                    // page command at once, with no dialog.
                                                    noteWebViewInterface.evaluateJavascript("execCommand('bookmarkEmbed')")
                                                }
                                            }
                                        }
                                        .padding(start = 20.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The else branch never matches the current list. It exists
                                    // only to make the when expression exhaustive over strings.
                                    CommonText(
                                        when (item) {
                                            "create_link" -> stringResource(R.string.create_link)
                                            "add_outline" -> stringResource(R.string.add_outline)
                                            "set_as_bookmark" -> stringResource(R.string.set_as_bookmark)
                                            else -> ""
                                        }, modifier = Modifier.align(Alignment.CenterStart)
                                    )
                                }

                            }
                        }
                    }
                )
            }
            ActionBarItem(
                FaSolidIcon.colon,
                onclick = {
                    showMoreMenu.value = true
                }
            )
        }

    }
}
