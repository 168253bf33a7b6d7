/*
 * Suspends the caller while removeUpdateId runs for the given id.
 */
package com.norlalix.neatify.viewModel

class RemoveIdBlock(private val viewModel: SyncViewModel, private val id: String) {
    suspend fun execute() {
        viewModel.removeUpdateId(id)
    }
}
