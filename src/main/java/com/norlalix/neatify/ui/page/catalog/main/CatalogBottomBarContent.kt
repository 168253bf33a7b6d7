/*
 * Draws the catalog's bottom bar and wires its move and remove actions to selection state owned by
 * the caller. Move only sets a flag that asks the caller to show the move-to-folder dialog. Remove
 * picks the selected pages out of the current folder-page list, sends them to the trash in a
 * coroutine and leaves select mode.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.norlalix.neatify.ui.page.catalog.BottomBar
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 分组页面底部Bar内容
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class CatalogBottomBarContent(
    private val storePermissionsState: MultiplePermissionsState,
    private val selRecentlyUsed: State<Boolean>,
    private val isSelectMode: MutableState<Boolean>,
    private val selPageIdList: SnapshotStateList<String>,
    private val showMoveToFolderByPageIdList: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val folderPage: State<List<FolderPage>>,
    private val pageViewModel: PageViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing is drawn while the recently-used view is selected.
        if (!selRecentlyUsed.value) {
            // onMove is remembered, so the same lambda is passed on each recomposition. onRemove
            // skips folder entries and unselected pages, and it ends select mode at once, without
            // waiting for the launched removal.
            BottomBar(
                isSelectMode = isSelectMode.value,
                storePermissionsState = storePermissionsState,
                onMove = remember {
                    {
                        // With an empty selection the dialog is not requested.
                        if (selPageIdList.isNotEmpty()) {
                            showMoveToFolderByPageIdList.value = true
                        }
                    }
                },
                onRemove = {
                    val deletePageList = folderPage.value
                        .filter { f -> f.page != null && selPageIdList.contains(f.page.id) }
                        .map { f -> f.page!! }
                    coroutineScope.launch { pageViewModel.removeToTrash(*deletePageList.toTypedArray()) }
                    isSelectMode.value = false
                }
            )
        }
    }
}
