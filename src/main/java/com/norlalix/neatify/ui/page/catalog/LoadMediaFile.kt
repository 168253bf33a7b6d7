/*
 * Runs importMediaFile on the IO dispatcher and suspends until it finishes, so file copying and
 * conversion stay off the caller's thread and the state writes inside happen on an IO thread.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.viewModel.AddHandleViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMediaFile(
    tempFile: MutableState<File?>,
    context: Context,
    uri: Uri,
    showMediaLoadingDialog: MutableState<Boolean>,
    tempWaveFile: MutableState<File?>,
    addHandleViewModel: AddHandleViewModel
) = withContext(Dispatchers.IO) {
    importMediaFile(
        tempFile,
        context,
        uri,
        showMediaLoadingDialog,
        tempWaveFile,
        addHandleViewModel
    )
}
