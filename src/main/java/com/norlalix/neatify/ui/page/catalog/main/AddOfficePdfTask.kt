/*
 * Converts the pending imported office file into a PDF inside the chosen folder on the IO
 * dispatcher, then deletes that temporary file and clears it from the view model.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.AppViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addOfficePdfTask(
    context: Context,
    selectToImportFolder: MutableState<FolderModel?>,
    showOfficeToPdfLoadingDialog: MutableState<Boolean>,
    appViewModel: AppViewModel,
    importTempFile: State<File?>,
) = withContext(Dispatchers.IO) {
    // Both the temp file and the target folder must already be set, or these non-null assertions
    // throw before any conversion starts.
    val data = importTempFile.value!!
    addPdfWithOffice(
        context,
        data,
        selectToImportFolder.value!!.id,
        showOfficeToPdfLoadingDialog
    )
    importTempFile.value!!.delete()
    appViewModel.importTempFile.postValue(null)
}
