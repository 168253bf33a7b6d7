/*
 * Moves saveRemoteAssetTempFile onto Dispatchers.IO so that creating and deleting files happens
 * away from the calling thread.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveRemoteAssetInBackground(
    tempFile: File?,
    pageId: String,
    nwvi: NoteWebViewInterface,
    successId: Int
) {
    withContext(Dispatchers.IO) {
        saveRemoteAssetTempFile(tempFile, pageId, nwvi, successId)
    }
}
