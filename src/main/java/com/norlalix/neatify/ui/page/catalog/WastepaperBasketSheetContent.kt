/*
 * Builds the wastepaper basket screen: deleted folders and pages are read from the database into
 * state lists, merged into one shown list, and displayed with a per-item bottom sheet and a
 * delete-all confirmation. The composable function creates all shared state once and hands the
 * same SnapshotStateList and MutableState objects to WastepaperBasketContent, the sheet's action
 * rows and emptyTrash, so a change made by any of them shows up in the others. The selected item
 * travels in one MutableState that is passed both to the list content and to the sheet's handlers.
 * freshShowList must refill both source lists before rebuilding the shown list, because the shown
 * list is derived from them.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the state one bottom sheet needs and renders its two action rows; it keeps no state of its
 * own, so a new instance on each recomposition still acts on the same remembered lists and sheet
 * state.
 */
class WastepaperBasketSheetContent(
    private val coroutineScope: CoroutineScope,
    private val editSheetState: ModalBottomSheetState,
    private val editItem: MutableState<DeletedItem?>,
    private val deleteFolders: SnapshotStateList<FolderModel>,
    private val folderViewModel: FolderViewModel,
    private val deletePages: SnapshotStateList<PageModel>,
    private val pageViewModel: PageViewModel,
    private val showList: SnapshotStateList<DeletedItem>,
    private val folders: State<List<FolderModel>>,
) {
    /**
     * Draws two full-width 60 dp rows; only the first draws a bottom border, which separates them.
     * Each click handler is a function object built from the current state references, not a
     * lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        // This handler gets the edit sheet, the selected item, both source lists and the shown
        // list, but not the observed folders.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .borderSide(
                        direction = "bottom",
                        width = 0.33f,
                        color = CustomTheme.colors.line,
                    )
                    .clickable(
                        onClick =
                            RecoverItemHandler(
                                coroutineScope,
                                editSheetState,
                                editItem,
                                deleteFolders,
                                folderViewModel,
                                deletePages,
                                pageViewModel,
                                showList,
                            ),
                    ),
        ) {
            CommonText(
                text = stringResource(R.string.recovery),
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // Unlike the first row's handler, this one also receives the observed folders state.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clickable(
                        onClick =
                            WastepaperDeleteAction(
                                coroutineScope,
                                editSheetState,
                                editItem,
                                deleteFolders,
                                folderViewModel,
                                deletePages,
                                pageViewModel,
                                folders,
                                showList,
                            ),
                    ),
        ) {
            CommonText(
                text = stringResource(R.string.completely_delete),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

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
    // This is separate from the bottomSheetState parameter: it holds the per-item actions and
    // starts Hidden, while the parameter is passed on to WastepaperBasketContent unchanged.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    // Each list and flag is created inside remember, so it survives recomposition and every holder
    // below refers to the same instance.
    val showList = remember { mutableStateListOf<DeletedItem>() }
    val selectedItem = remember { mutableStateOf<DeletedItem?>(null) }
    val deleteFolders = remember { mutableStateListOf<FolderModel>() }
    val deletePages = remember { mutableStateListOf<PageModel>() }
    val showDeleteAllDialog = remember { mutableStateOf(false) }
    val showLoading = remember { mutableStateOf(false) }
    val pageViewModel = PageViewModel.getInstance()
    // Folders of the folder view model, observed as state.
    val folders = folderViewModel.folders.observeAsState(initial = emptyList())

    /** Loads the deleted folders and pages once. */
    LaunchedEffect(Unit) {
        // Dispatchers.IO keeps the DAO queries in freshShowList off the main thread, and the
        // launched job belongs to the remembered scope rather than to the effect.
        coroutineScope.launch(Dispatchers.IO) {
            freshShowList(deleteFolders, deletePages, showList)
        }
    }

    // Both slots receive sheetState and selectedItem, which links the list content to the action
    // sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            with(WastepaperBasketSheetContent(
                coroutineScope = coroutineScope,
                editSheetState = sheetState,
                editItem = selectedItem,
                deleteFolders = deleteFolders,
                folderViewModel = folderViewModel,
                deletePages = deletePages,
                pageViewModel = pageViewModel,
                showList = showList,
                folders = folders,
            )) { Content() }
        },
        sheetState = sheetState,
        content = {
            WastepaperBasketContent(
                showList = showList,
                showDeleteAllDialog = showDeleteAllDialog,
                coroutineScope = coroutineScope,
                bottomSheetState = bottomSheetState,
                editItem = selectedItem,
                editSheetState = sheetState,
            )()
        },
    )
    // The dialog is composed only while the flag is true. Dismissing it clears the flag, while
    // confirming leaves the flag for emptyTrash, which receives it.
    if (showDeleteAllDialog.value) {
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(id = R.string.tips),
            description = stringResource(id = R.string.delete_all_message),
            confirmText = stringResource(id = R.string.clear),
            cancelText = stringResource(id = R.string.cancel),
            onDismissRequest = { showDeleteAllDialog.value = false },
            onConfirm = {
                // The loading dialog covers the whole run; the list is rebuilt before both dialogs
                // close.
                coroutineScope.launch(Dispatchers.IO) {
                    // emptyTrash receives the loading flag, all three lists, both view models, the
                    // dialog flag and the observed folders.
                    emptyTrash(
                        showLoading, showList, deleteFolders, folderViewModel, deletePages, pageViewModel,
                        showDeleteAllDialog, folders
                    )
                }
            },
        )
    }
    // LoadingDialog is composed on every pass and given the MutableState itself, unlike the text
    // dialog, which is gated by an if here.
    LoadingDialog(showLoading)
}

/** Reloads the deleted folders and pages and rebuilds the shown list from them. */
fun freshShowList(
    deleteFolders: SnapshotStateList<FolderModel>,
    deletePages: SnapshotStateList<PageModel>,
    showList: SnapshotStateList<DeletedItem>,
) {
    // Each list is cleared before it is refilled, so a second call replaces the previous results
    // instead of appending to them: if 3 folders were loaded before, the list afterwards holds
    // exactly what the query returns.
    deleteFolders.clear()
    deleteFolders.addAll(DbManager.folderDao().listModifiedTimeDesc(1))
    deletePages.clear()
    deletePages.addAll(DbManager.pageDao().listModifiedTimeDesc(1))
    showList.clear()
    // This step runs last because getDeletedList builds the shown list from deleteFolders and
    // deletePages, which must already hold the fresh results.
    showList.addAll(getDeletedList(deleteFolders, deletePages))
}
