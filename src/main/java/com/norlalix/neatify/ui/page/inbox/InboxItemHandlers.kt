package com.norlalix.neatify.ui.page.inbox

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.utils.network.InBoxItem

/**
 * Rows are keyed by the inbox item's id.
 */
fun inboxItemKey(listItems: LazyPagingItems<InBoxItem>): (Int) -> Any = listItems.itemKey { it.id }

fun isSelectMode(isSelectModeState: MutableState<Boolean>): Boolean = isSelectModeState.value

fun setSelectMode(isSelectModeState: MutableState<Boolean>, value: Boolean) {
    isSelectModeState.value = value
}

fun setMoveDialogVisible(showFolderSelectDialogToMove: MutableState<Boolean>, visible: Boolean) {
    showFolderSelectDialogToMove.value = visible
}

/**
 * A row's gestures: in select mode a tap toggles the item's id; otherwise a tap or long press
 * makes it the selected item and opens its menu at the touch point.
 */
fun inboxItemGesture(
    selIdList: SnapshotStateList<Int>,
    item: InBoxItem,
    dpOffset: MutableState<DpOffset>,
    showContextMenu: MutableState<Boolean>,
    selInbox: MutableState<InBoxItem?>,
    isSelectModeState: MutableState<Boolean>,
): suspend PointerInputScope.() -> Unit = {
    val openMenu: (androidx.compose.ui.geometry.Offset) -> Unit = { offset ->
        dpOffset.value = DpOffset(offset.x.toDp(), offset.y.toDp())
        selInbox.value = item
        showContextMenu.value = true
    }
    detectTapGestures(
        onLongPress = { if (!isSelectModeState.value) openMenu(it) },
        onTap = {
            if (isSelectModeState.value) {
                if (selIdList.contains(item.id)) selIdList.remove(item.id) else selIdList.add(item.id)
            } else {
                openMenu(it)
            }
        }
    )
}

/**
 * A row's menu: "choose" starts select mode with this item chosen; every other key goes to
 * contextMenuCallbackHandle.
 */
fun inboxItemMenu(
    context: Context,
    item: InBoxItem,
    listItems: LazyPagingItems<InBoxItem>,
    pageViewerData: MutableState<PageViewerData>,
    showPageViewer: MutableState<Boolean>,
    showFolderSelectDialog: MutableState<Boolean>,
    isClipToNote: MutableState<Boolean>,
    showLoading: MutableState<Boolean>,
    isSelectModeState: MutableState<Boolean>,
): (String) -> Unit = { key ->
    if (key == "choose") {
        setSelectMode(isSelectModeState, true)
    } else {
        contextMenuCallbackHandle(context, key, item, listItems, pageViewerData, showPageViewer, showFolderSelectDialog, isClipToNote, showLoading)
    }
}
