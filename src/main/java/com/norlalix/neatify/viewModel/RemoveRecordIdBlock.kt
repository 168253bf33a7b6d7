/*
 * Runs removeUpdateId for the record's id inside the caller's coroutine rather than launching one.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.utils.network.DownloadRecord

class RemoveRecordIdBlock(private val viewModel: SyncViewModel, private val record: DownloadRecord) {
    suspend fun execute() {
        viewModel.removeUpdateId(record.id)
    }
}
