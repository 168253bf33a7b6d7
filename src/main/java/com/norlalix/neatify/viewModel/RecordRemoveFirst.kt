/*
 * A no-argument callback that launches a coroutine in the view model's scope to run removeUpdateId
 * for the record's id, returning at once.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope

import com.norlalix.neatify.utils.network.DownloadRecord

import kotlinx.coroutines.launch

class RecordRemoveFirst(private val viewModel: SyncViewModel, private val record: DownloadRecord) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.removeUpdateId(record.id)
        }
    }
}
