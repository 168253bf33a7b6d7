/*
 * Converts the chosen temp file through addPdfWithOffice on the IO dispatcher, then calls onFinish
 * on that same dispatcher. Tags and page type are read from state once, when the call starts,
 * while the dialog and offset state are handed on for addPdfWithOffice to update.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import android.content.res.Configuration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.viewModel.AddHandleViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importPdfInBackground(
    context: Context,
    tempFile: MutableState<File?>,
    configuration: Configuration,
    showOfficeToPdfLoadingDialog: MutableState<Boolean>,
    offsetXState: MutableState<Float>,
    selTagsDelegate: State<List<TagModel>>,
    showPageTypeDelegate: State<Int>,
    addHandleViewModel: AddHandleViewModel,
) {
    withContext(Dispatchers.IO) {
        addPdfWithOffice(
            context,
            tempFile.value!!,
            selTagsDelegate.value,
            showPageTypeDelegate.value,
            configuration,
            showOfficeToPdfLoadingDialog,
            offsetXState
        )
        onFinish(addHandleViewModel);
    }
}
