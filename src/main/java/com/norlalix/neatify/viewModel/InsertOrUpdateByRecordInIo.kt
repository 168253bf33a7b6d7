/*
 * Runs saveDownloadRecordPage on the IO dispatcher, and the caller suspends until the page is
 * stored.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.utils.network.DownloadRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertOrUpdateByRecordInIo(
    downloadRecord: DownloadRecord,
    pageViewModel: PageViewModel,
    callback: (() -> Unit)?
) {
    // The callback therefore runs on an IO thread, not the caller's.
    withContext(Dispatchers.IO) {
        saveDownloadRecordPage(downloadRecord, pageViewModel, callback)
    }
}
