package com.norlalix.neatify.viewModel


class AddUploadTaskBlock(private val viewModel: SyncViewModel, private val task: UploadTask) {
    suspend fun execute() {
        // Find, remove and add all stay under listLock, so at most one task per id and table is
        // ever queued.
        viewModel.listLock.withLock {
            // Replace any queued task for the same row of the same table
            val existing = viewModel.prepareUploadList.find { it.id == task.id && it.tableName == task.tableName }
            if (existing != null) {
                viewModel.prepareUploadList.remove(existing)
            }
            viewModel.prepareUploadList.add(task)
            viewModel.uploadHandle()
        }
    }
}
