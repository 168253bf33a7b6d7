/*
 * An Int callback that launches removeUpdateId for the record's id in the view model scope,
 * passing true unless the status is -1.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope

import com.norlalix.neatify.utils.network.DownloadRecord

import kotlinx.coroutines.launch

class RecordStatusAction(private val viewModel: SyncViewModel, private val record: DownloadRecord) : (Int) -> Unit {
    override fun invoke(statusCode: Int) {
        viewModel.viewModelScope.launch {
            // For example, status 0 or 404 passes true and -1 passes false.
            viewModel.removeUpdateId(record.id, statusCode != -1)
        }
    }
}
