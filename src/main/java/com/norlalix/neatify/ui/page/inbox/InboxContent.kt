/*
 * Draws the inbox screen as a column with three parts: a top bar, the paged item list, and a
 * bottom toolbar that appears only in select mode. Every state holder comes from the caller and is
 * shared with InboxListContent and the toolbar actions. Changing select mode, the selected ids or
 * a dialog flag here is therefore seen by the rest of the screen. In select mode, rows add their
 * ids to selIdList. The toolbar then either opens the move-to-folder dialog or runs
 * InboxSelectAction to delete the selected items.
 */
package com.norlalix.neatify.ui.page.inbox

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.utils.network.InBoxItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InboxContent(
    listItems: LazyPagingItems<InBoxItem>,
    isSelectMode: MutableState<Boolean>,
    selIdList: SnapshotStateList<Int>,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    dpOffset: MutableState<DpOffset>,
    selInbox: MutableState<InBoxItem?>,
    context: Context,
    pageViewerData: MutableState<PageViewerData>,
    showPageViewer: MutableState<Boolean>,
    showFolderSelectDialog: MutableState<Boolean>,
    isClipToNote: MutableState<Boolean>,
    showLoading: MutableState<Boolean>,
    showFolderSelectDialogToMove: MutableState<Boolean>
) {
    // The column is pinned to the screen height in dp, so the list's weight(1f) takes only what is
    // left between the top bar and the optional toolbar.
    Column(
        modifier = Modifier.fillMaxWidth().height(LocalConfiguration.current.screenHeightDp.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title shows listItems.itemCount, so the number follows whatever the pager currently
        // presents. The check button flips select mode and empties selIdList both ways, so every
        // entry into or exit from select mode starts with nothing selected.
        CommonTopAppBar(
            title = {
                Text(
                    text = "Inbox (${listItems.itemCount})",
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = MaterialTheme.typography.titleLarge.fontSize,
                    style = MaterialTheme.typography.titleLarge
                )
            },
            leftIcons = {
                Icon(
                    imageVector = Icons.Default.Menu,
                    contentDescription = "Menu",
                    tint = MaterialTheme.colorScheme.onSurface
                )
            },
            rightIcons = {
                IconButton(
                    onClick = {
                        isSelectMode.value = !isSelectMode.value
                        selIdList.clear()
                    }
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Menu",
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
                IconButton(
                    onClick = {
                        coroutineScope.launch {
                            // show() suspends while the sheet animates, so it has to run in the
                            // launched coroutine rather than directly in the click handler.
                            bottomSheetState.show()
                        }
                    }
                ) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "Menu",
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        )
        // weight(1f) lets the list fill the remaining height and scroll inside it instead of
        // pushing the toolbar off screen.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 5.dp),
            // InboxListContent draws the rows: tap or long press opens an item's menu, and in
            // select mode a tap toggles the item's id in selIdList.
            content = InboxListContent(
                listItems, dpOffset, selIdList, selInbox, isSelectMode, context, pageViewerData,
                showPageViewer, showFolderSelectDialog, isClipToNote, showLoading
            )
        )
        // Leaving select mode removes the toolbar, so move and remove are reachable only while
        // selecting.
        if (isSelectMode.value) {
            // remember keeps one lambda across recompositions. It reads selIdList only when
            // invoked, so it still sees the current selection.
            val onMove: () -> Unit = remember {
                {
                    // With nothing selected, the move button does nothing and no dialog opens.
                    if (selIdList.isNotEmpty()) {
                        showFolderSelectDialogToMove.value = true
                    }
                }
            }
            // onRemove is a new InboxSelectAction built on each recomposition from the current
            // state holders. Like onMove, it ignores an empty selection.
            ButtonToolbar(
                onMove = onMove,
                onRemove = InboxSelectAction(
                    selIdList,
                    coroutineScope,
                    listItems,
                    isSelectMode
                )
            )
        }
    }
}
