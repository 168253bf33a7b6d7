/*
 * Handles pointer input for one folder row. A long press records where the menu should appear,
 * which folder it targets and which folder to edit, then opens the context menu. A press forwards
 * press and release events to the shared interaction source. A plain tap clears the recently-used
 * selection and then selects the folder.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.FolderViewModel

suspend fun PointerInputScope.detectFolderTapGestures(
    offset: MutableState<DpOffset>,
    parentFolder: MutableState<FolderModel>,
    folder: FolderModel,
    editFolder: MutableState<FolderModel>,
    cacheItem: MutableState<FolderModel>,
    showContextMenu: MutableState<Boolean>,
    interactionSource: MutableState<MutableInteractionSource>
) {
    // The long press sets parentFolder to the folder parameter but editFolder to cacheItem's
    // current value, so the two can differ.
    detectTapGestures(onLongPress = {
        // Long press opens the context menu near the touch point
        offset.value = DpOffset(it.x.toDp(), it.y.toDp() - 50.dp)
        parentFolder.value = folder
        editFolder.value = cacheItem.value
        showContextMenu.value = true
    }, onPress = {
        val press = PressInteraction.Press(it)
        interactionSource.value.emit(press)
        tryAwaitRelease()
        interactionSource.value.emit(PressInteraction.Release(press))
    }) {
        val folderViewModel = FolderViewModel.instance
        folderViewModel.selRecentlyUsed.value = false
        folderViewModel.selectFolder(cacheItem.value)
    }
}
