package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sheet content of the wastepaper basket: the deleted-item list with its bottom
 * sheet, the delete-all confirmation dialog and the loading dialog.
 *
 * The lists are SnapshotStateList instances mutated in place, so every lambda
 * closing over them sees each change.
 */
@Composable
fun ColumnScope.WastepaperBasketSheetContent(
    bottomSheetState: ModalBottomSheetState,
) {
    val folderViewModel = FolderViewModel.getInstance()
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    // Rebuilt from deleteFolders and deletePages on each refresh.
    val showList = remember { mutableStateListOf<DeletedItem>() }
    val selectedItem = remember { mutableStateOf<DeletedItem?>(null) }
    val deleteFolders = remember { mutableStateListOf<FolderModel>() }
    val deletePages = remember { mutableStateListOf<PageModel>() }
    val showDeleteAllDialog = remember { mutableStateOf(false) }
    val showLoading = remember { mutableStateOf(false) }
    val pageViewModel = PageViewModel.getInstance()
    // Folders of the folder view model, observed as state.
    val folders by folderViewModel.folders.observeAsState(initial = emptyList())

    /** Reloads the deleted folders and pages and rebuilds the shown list from them. */
    fun freshShowList(
        deleteFolders: SnapshotStateList<FolderModel>,
        deletePages: SnapshotStateList<PageModel>,
        showList: SnapshotStateList<DeletedItem>,
    ) {
        // Folders and pages are reloaded before showList, because getDeletedList reads the freshly
        // filled lists.
        deleteFolders.clear()
        deleteFolders.addAll(DbManager.folderDao().listModifiedTimeDesc(1))
        deletePages.clear()
        deletePages.addAll(DbManager.pageDao().listModifiedTimeDesc(1))
        showList.clear()
        showList.addAll(getDeletedList(deleteFolders, deletePages))
    }

    /** Loads the deleted folders and pages once. */
    LaunchedEffect(Unit) {
        // The effect runs once per entry into the composition; the database reads are moved to the
        // IO dispatcher.
        coroutineScope.launch(Dispatchers.IO) {
            freshShowList(deleteFolders, deletePages, showList)
        }
    }

    // Both bodies share selectedItem, sheetState and showList, so a change made in one is seen by
    // the other.
    ModalBottomSheetLayout(
        sheetContent = {
            deleteSheetBody(
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                selectedItem = selectedItem,
                deleteFolders = deleteFolders,
                folderViewModel = folderViewModel,
                deletePages = deletePages,
                pageViewModel = pageViewModel,
                showList = showList,
                folders = folders,
            )
        },
        sheetState = sheetState,
        content = {
            mainBody(
                showList = showList,
                showDeleteAllDialog = showDeleteAllDialog,
                coroutineScope = coroutineScope,
                bottomSheetState = bottomSheetState,
                selectedItem = selectedItem,
                sheetState = sheetState,
            )
        },
    )
    // Confirming does not close the dialog; it stays open until the whole delete run has finished.
    if (showDeleteAllDialog.value) {
        TextDialog(
            firstIcon = FaSolidIcon.circleInfo,
            title = stringResource(id = R.string.tips),
            message = stringResource(id = R.string.delete_all_message),
            textButton1 = stringResource(id = R.string.clear),
            textButton2 = stringResource(id = R.string.cancel),
            onDismissRequest = { showDeleteAllDialog.value = false },
            onConfirm = {
                Thread {
                    coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                            // The loading dialog is raised before any deletion, so it covers both
                            // loops.
                            showLoading.value = true
                            DbManager.folderDao()
                                .deleteByDeleteTime(-1, System.currentTimeMillis())
                            // folderSize is counted after the delete-time update and stays fixed
                            // for the loop, while list(-1) is queried again on every pass.
                            val folderSize = DbManager.folderDao().size(-1)
                            for (i in 0 until folderSize) {
                                folderViewModel.removeFolder(
                                    true,
                                    DbManager.folderDao().list(-1)[i],
                                )
                            }
                            // Pages are handled only after the folder loop and are hard-deleted;
                            // removePage gets false where removeFolder got true.
                            DbManager.pageDao()
                                .hardDeleteByDeleteTime(-1, System.currentTimeMillis())
                            val pageSize = DbManager.pageDao().size(-1)
                            for (i in 0 until pageSize) {
                                pageViewModel.removePage(
                                    false,
                                    DbManager.pageDao().list(-1)[i],
                                )
                            }
                            // Refreshing the list and closing both dialogs happen together on
                            // Main, only after both loops end.
                            withContext(Dispatchers.Main) {
                                freshShowList(deleteFolders, deletePages, showList)
                                showDeleteAllDialog.value = false
                                showLoading.value = false
                            }
                        }
                    }
                }.start()
            },
        )
    }
    // Receives the state holder itself, so changes made from the coroutine show or hide it.
    LoadingDialog(showLoading)
}
