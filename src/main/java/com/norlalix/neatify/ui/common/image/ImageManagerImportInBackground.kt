/*
 * Runs importTempFiles on the IO dispatcher and suspends the caller until it finishes, so file
 * reads, deletions and asset creation happen off the calling thread.
 */
package com.norlalix.neatify.ui.common.image

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importTempFilesInBackground(
    context: Context,
    tempFileList: List<File>,
    useList: MutableState<List<ImageItem>>,
    pageId: String,
    onChange: (List<ImageItem>) -> Unit
) {
    withContext(Dispatchers.IO) {
        importTempFiles(context, tempFileList, useList, pageId, onChange)
    }
}
