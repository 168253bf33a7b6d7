/*
 * Moves the PDF import onto the IO dispatcher and suspends until it returns, because importPdfFile
 * builds a temp file from the URI and reads its length.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norlalix.neatify.viewModel.AddHandleViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handlePdfFile(
    uri: Uri?,
    tempFile: MutableState<File?>,
    context: Context,
    pageType: State<String>,
    addHandleViewModel: AddHandleViewModel
) {
    // Nothing is returned; results reach the caller only through tempFile and the view model.
    withContext(Dispatchers.IO) {
            importPdfFile(
                uri,
                tempFile,
                context,
                pageType,
                addHandleViewModel
            )
    }
}
