/*
 * A no-argument callback that, when invoked, launches a coroutine in the view model's scope to
 * remove the record's id through removeUpdateId.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.utils.network.DownloadRecord
import kotlinx.coroutines.launch

internal class DownloadHandleStep7(val viewModel: SyncViewModel, val record: DownloadRecord) :
    () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.removeUpdateId(record.id)
        }
    }
}
