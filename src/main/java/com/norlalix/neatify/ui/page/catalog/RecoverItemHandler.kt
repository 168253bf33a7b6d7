/*
 * Recovers the DeletedItem held in editItem. On the IO dispatcher it looks up the cached folder or
 * page model with the same id and passes it to the matching view model's recovery, then waits and
 * rebuilds the shown lists through freshShowList. Only after that does it hide the edit sheet. The
 * class implements () -> Unit, so an instance can be passed wherever a plain callback is expected.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecoverItemHandler(
    private val coroutineScope: CoroutineScope,
    private val editSheetState: ModalBottomSheetState,
    private val editItem: MutableState<DeletedItem?>,
    private val deleteFolders: SnapshotStateList<FolderModel>,
    private val folderViewModel: FolderViewModel,
    private val deletePages: SnapshotStateList<PageModel>,
    private val pageViewModel: PageViewModel,
    private val showList: SnapshotStateList<DeletedItem>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                // editItem must be set before invoke; a null value throws here inside the
                // coroutine.
                val item = editItem.value!!

                // Any tableName other than "folders" is handled as a page.
                if (item.tableName == "folders") {
                    val model = deleteFolders.firstOrNull { it.id == item.id }
                    // If no cached model has this id, nothing is recovered but the list is still
                    // refreshed.
                    model?.let {
                        folderViewModel.recovery(model)
                    }
                } else {
                    val model = deletePages.firstOrNull { it.id == item.id }
                    model?.let {
                        pageViewModel.recovery(model)
                    }
                }
                delay(500)
                freshShowList(deleteFolders, deletePages, showList)
            }
            // Runs after withContext returns, so the sheet closes only once the refresh has
            // finished.
            editSheetState.hide()
        }
    }
}
