/*
 * Suspends to read the existing folder and page counts from the database and writes them as text
 * into the two Compose states.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.DbManager

internal suspend fun loadLocalCounts(
    localFolderCount: MutableState<String>,
    localPageCount: MutableState<String>,
) {
    // Subtracts two from the folder total, so 5 existing folders are shown as 3.
    localFolderCount.value = (DbManager.folderDao().getExistCount() - 2).toString()
    localPageCount.value = DbManager.pageDao().getExistCount().toString()
}
