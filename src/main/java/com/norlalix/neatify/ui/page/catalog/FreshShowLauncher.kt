/*
 * Starts a coroutine that, on the IO dispatcher, loads folder and page models from each DAO's
 * listModifiedTimeDesc(1) into the caller's lists, then builds DeletedItem entries from them into
 * showList.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchFreshShowList(
    coroutineScope: CoroutineScope,
    deleteFolders: SnapshotStateList<FolderModel>,
    deletePages: SnapshotStateList<PageModel>,
    showList: SnapshotStateList<DeletedItem>
) {
    coroutineScope.launch {
        withContext(Dispatchers.IO) {
            deleteFolders.addAll(DbManager.folderDao().listModifiedTimeDesc(1))
            deletePages.addAll(DbManager.pageDao().listModifiedTimeDesc(1))
            // Runs after both loads so getDeletedList sees the new models; all three lists are
            // appended to, not cleared first.
            showList.addAll(getDeletedList(deleteFolders, deletePages))
        }
    }
}
