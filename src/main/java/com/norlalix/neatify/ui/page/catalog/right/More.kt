/*
 * Shows a pop-up "more" menu for the page open in the note web view, composed only while the
 * `show` flag is true. The menu has a fixed undo/redo row followed by six action rows built from
 * `moreItems`. Each action either raises a dialog flag on the shared `WebViewViewModel`, sets one
 * of the caller's `MutableState` flags, or calls into the web view through `noteWebViewInterface`.
 * Every row click sets `show` to false, so the popup leaves the composition on the next
 * recomposition.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.norlalix.neatify.R
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.history.HistoryItemData
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel

/**
 * The caller owns every `MutableState` passed in. This composable writes `show`,
 * `showShareDialog`, `showPageHistory` and `historyItemData`, but it only reads `show` to decide
 * whether to draw. The other flags are acted on by whichever composables observe them.
 */
@Composable
fun More(
    show: MutableState<Boolean>,
    showPageHistory: MutableState<Boolean>,
    showShareDialog: MutableState<Boolean>,
    historyItemData: MutableState<HistoryItemData>,
    noteWebViewInterface: NoteWebViewInterface,
) {
    // When `show` is false nothing is emitted, so the `Popup` and its dismiss handler exist only
    // while the menu is visible.
    if (show.value) {
        // The dialog actions below do not open anything themselves. They post a true value to a
        // flag on this shared instance, and the dialog is opened by whatever reacts to that flag.
        val webViewViewModel = WebViewViewModel.instance
        // Density is kept fractional, and the offsets below are converted to whole pixels only
        // after scaling.
        val density = LocalDensity.current.density

        // The list is rebuilt on each recomposition while shown. It must be built here because
        // `stringResource` is composable and can only be called during composition. Row order on
        // screen follows list order: find and replace, export, edit title, page label, page
        // information, history.
        val moreItems = listOf(
            MoreItem(
                icon = FaRegularIcon.fileMagnifyingGlass,
                color = Color(0xFF6DD400),
                title = stringResource(R.string.find_and_replace),
                onclick = {
                    webViewViewModel.showFindAndReplace.postValue(true)
                }
            ),
            MoreItem(
                icon = FaRegularIcon.fileExport,
                color = Color(0xFF5B8FF9),
                title = stringResource(R.string.export),
                onclick = remember(showShareDialog) {
                    {
                        // Wrapping this lambda in `remember` keyed on `showShareDialog` keeps the
                        // same instance across recompositions as long as the caller passes the
                        // same state object. The result is that the Export row sets the caller's
                        // share-dialog flag to true.
                        showShareDialog.value = true
                    }
                }
            ),
            MoreItem(
                icon = FaRegularIcon.penToSquare,
                color = Color(0xFF60040F),
                title = stringResource(R.string.edit_title),
                onclick = {
                    webViewViewModel.showEditTitleDialog.postValue(true)
                }
            ),
            MoreItem(
                icon = FaRegularIcon.hashtag,
                color = Color(0xFF8B572A),
                title = stringResource(R.string.page_label),
                onclick = {
                    val tags = TagViewModel.instance.tags.value
                    val currTags = ArrayList<String>()
                    val page = PageViewModel.instance.selPage.value!!
                    tags?.let {
                        // The currently selected page must be non-null when this item is tapped.
                        // The `!!` throws a NullPointerException otherwise.
                        for (tag:TagModel in it) {
                            // A tag counts for the page only if its `pageIds` contains the
                            // selected page's id. If the tag list has not loaded yet (null), the
                            // loop is skipped entirely.
                            if(tag.pageIds.contains(page.id)){
                                currTags.add(tag.title)
                            }
                        }
                    }
                    webViewViewModel.editTagPageId = page.id

                    webViewViewModel.showEditTagDialog.postValue(true)
                    show.value = false

                }
            ),
            MoreItem(
                icon = FaRegularIcon.circleInfo,
                color = Color(0xFF343A40),
                title = stringResource(R.string.page_infomation),
                onclick = {
                    webViewViewModel.showWordCounterDialog.postValue(true)
                }
            ),
            MoreItem(
                icon = FaRegularIcon.clockRotateLeft,
                color = Color(0xFF6C757D),
                title = stringResource(R.string.historic_records),
                onclick = {
                    noteWebViewInterface.evaluateJavascript("window.quill.blur()")
                    noteWebViewInterface.save()
                    val page = PageViewModel.instance.selPage.value!!
                    historyItemData.value = HistoryItemData(pageId = page.id, pageTitle= page.title)
                    showPageHistory.value = true
                }
            )

        )
        // Anchored to the top-end of the parent. The offset is in px derived from the density:
        // at density 3 it is (-30, 150).
        Popup(
            alignment = Alignment.TopEnd,
            offset = IntOffset((density * -10).toInt(), (density * 50).toInt()),
            onDismissRequest = remember(show) {
                {
                    // Hide the popup after a short delay
                    Thread {
                        // The `Popup` stays composed until `show` flips to false after the delay.
                        // A row click that sets `show` first removes it immediately instead.
                        Thread.sleep(100)
                        show.value = false
                    }.start()
                }
            }) {
            // The outer box is fixed at 300dp wide. The shadow clips to the same 8dp rounded shape
            // that the background uses. Its 10dp padding leaves a band of the background colour
            // around the inner list.
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .shadow(
                        elevation = 5.dp,
                        shape = RoundedCornerShape(8.dp),
                        clip = true,
                        ambientColor = CustomTheme.colors.line.copy(alpha = 0.3f),
                        spotColor = CustomTheme.colors.line.copy(alpha = 0.3f),
                    )
                    .background(
                        CustomTheme.colors.background,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(10.dp)
            ) {
                // The list's `primary` background fills only the area inside the outer 10dp
                // padding. The `background` colour therefore shows as a frame around it.
                LazyColumn(modifier = Modifier.background(CustomTheme.colors.primary)) {
                    // The undo/redo row is a single fixed item placed before the six `moreItems`.
                    // It has no click action of its own; only its two inner buttons respond to
                    // taps.
                    item {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .padding(horizontal = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This 30dp rounded tile uses the same size and layout as the tiles in
                            // the item rows below, so the undo/redo header lines up with them.
                            Box(
                                modifier = Modifier
                                    .size(30.dp)
                                    .background(Color(0xFFFFC107), shape = RoundedCornerShape(4.dp))
                            ) {
                                FaIcon(
                                    faIcon = FaRegularIcon.rotateLeft,
                                    modifier = Modifier.align(Alignment.Center),
                                    tint = Color.White
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                            CommonText(
                                text = stringResource(R.string.undo_redo),
                                color = CustomTheme.colors.cursor,
                                fontSize = 13.sp
                            )
                            // A weighted spacer takes all remaining width in the row, pushing the
                            // undo and redo buttons against the end edge.
                            Spacer(modifier = Modifier.weight(1f))
                            Row() {
                                Row(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(8.dp))
                                        .clickable {
                                            // Runs the page's own `window.undo` script in the web
                                            // view, then hides the menu. Undo does not go through
                                            // the view model.
                                            noteWebViewInterface.evaluateJavascript("window.undo()")
                                            show.value = false
                                        }
                                        .padding(horizontal = 5.dp, vertical = 2.dp)
                                ) {
                                    FaIcon(
                                        faIcon = FaRegularIcon.rotateLeft,
                                        tint = CustomTheme.colors.secondary
                                    )
                                    Spacer(modifier = Modifier.width(5.dp))
                                    CommonText(
                                        text = stringResource(R.string.undo),
                                        color = CustomTheme.colors.secondary,
                                        fontSize = 12.sp
                                    )
                                }
                                // This is a 1dp by 16dp vertical rule between the undo and redo
                                // buttons. Its 5dp horizontal padding spaces the two buttons
                                // apart.
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 5.dp)
                                        .size(1.dp, 16.dp)
                                        .background(CustomTheme.colors.line)
                                )
                                Row(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(8.dp))
                                        .clickable {
                                            // Mirrors the undo button: it calls `window.redo` in
                                            // the web view, then hides the menu.
                                            noteWebViewInterface.evaluateJavascript("window.redo()")
                                            show.value = false
                                        }
                                        .padding(horizontal = 5.dp, vertical = 2.dp)
                                ) {
                                    FaIcon(
                                        faIcon = FaRegularIcon.rotateRight,
                                        tint = CustomTheme.colors.secondary
                                    )
                                    Spacer(modifier = Modifier.width(5.dp))
                                    CommonText(
                                        text = stringResource(R.string.redo),
                                        color = CustomTheme.colors.secondary,
                                        fontSize = 12.sp
                                    )
                                }
                            }
                        }
                    }
                    // One 50dp row is drawn per entry, in list order. Each row has a 0.5 top
                    // border line, which also separates the first action from the undo/redo row
                    // above it.
                    items(moreItems) { item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .clickable(onClick = remember(show, item) {
                                    {
                                        // The menu is hidden before the item's action runs. For
                                        // example, tapping Export first sets `show` to false and
                                        // then sets `showShareDialog` to true. The page label item
                                        // sets `show` to false again inside its own action, which
                                        // leaves the result the same.
                                        show.value = false
                                        item.onclick()
                                    }
                                })
                                .borderSide(
                                    direction = "top",
                                    width = 0.5f,
                                    color = CustomTheme.colors.line
                                )
                                .padding(horizontal = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon tile takes its background from the item's own colour. The
                            // glyph is always drawn white and centred in the tile.
                            Box(
                                modifier = Modifier
                                    .size(30.dp)
                                    .background(item.color, shape = RoundedCornerShape(4.dp))
                            ) {
                                FaIcon(
                                    faIcon = item.icon,
                                    modifier = Modifier.align(Alignment.Center),
                                    tint = Color.White
                                )
                            }
                            // The 8dp gap and 13sp title text match the undo/redo header row, so
                            // all rows share the same left alignment.
                            Spacer(modifier = Modifier.width(8.dp))
                            CommonText(
                                text = item.title,
                                color = CustomTheme.colors.cursor,
                                fontSize = 13.sp
                            )

                        }
                    }
                }
            }
        }

    }
}
