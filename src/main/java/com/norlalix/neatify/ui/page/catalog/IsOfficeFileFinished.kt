/*
 * Copies an office document URI to a temp file and, if the import check passes, either shows the
 * office-to-PDF tips dialog or passes the file with the selected tags and display type to
 * addPdfWithOffice. The tips dialog appears only while the store flag is unset. A null URI, a
 * failed copy or a refused import all return true without any conversion.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import java.io.File

// Returns false only when the office-to-PDF tips dialog is shown instead of importing.
suspend fun isOfficeFileFinished(
    uri: Uri?,
    tempFile: MutableState<File?>,
    context: Context,
    pageType: State<String>,
    showOfficeToPdfTipsDialog: MutableState<Boolean>,
    configuration: Configuration,
    showOfficeToPdfLoadingDialog: MutableState<Boolean>,
    offsetXState: MutableState<Float>,
    selTags: State<List<TagModel>>,
    showPageType: State<Int>,
    ): Boolean {
    uri?.let {
        tempFile.value = FileUtils.uriToTempFile(context, uri)
        tempFile.value?.let {
            // isPro must already hold a value, since the !! throws on null.
            val isPro = AppViewModel.getInstance().isPro.value!!
            val t = pageType.value
            // The file size goes in as a one-element list, and the page type comes from the
            // caller's state rather than from the file itself.
            if (CommonUtils.canImport(context, isPro, t, listOf(it.length()))) {
                val instance = StoreViewModel.getInstance()
                if (!instance.officeToPdfTipsShown) {
                    // The flag is saved before the dialog opens, so a later call goes straight to
                    // conversion, while tempFile still holds the copied file.
                    instance.updateOfficeToPdfTipsShown(true)
                    showOfficeToPdfTipsDialog.value = true
                    return false
                } else {
                    val f = tempFile.value!!
                    val tgs = selTags.value
                    val ty = showPageType.value
                    addPdfWithOffice(
                        context,
                        f,
                        tgs,
                        ty,
                        configuration,
                        showOfficeToPdfLoadingDialog,
                        offsetXState
                    )
                }
            } else {
                // A refused import clears the copy so no stale file is picked up afterwards.
                tempFile.value = null
            }
        }
    }
    return true
}
