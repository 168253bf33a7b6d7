/*
 * Runs the office-file step on the IO dispatcher and suspends until it returns, passing it the
 * URI, the temp-file holder and the dialog, offset, tag and page states it may update. Only a true
 * result leads to onFinish with the view model.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import android.content.res.Configuration
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.viewModel.AddHandleViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleOfficeFile(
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
    addHandleViewModel: AddHandleViewModel
) {
    // A false result ends the call with no further work.
    val officeToPdfFinish = withContext(Dispatchers.IO) {
        // The view model is not passed here; only onFinish receives it.
        isOfficeFileFinished(
            uri,
            tempFile,
            context,
            pageType,
            showOfficeToPdfTipsDialog,
            configuration,
            showOfficeToPdfLoadingDialog,
            offsetXState,
            selTags,
            showPageType,
        )
    }
    // Finishing happens back on the caller's context, not on the IO dispatcher
    if (officeToPdfFinish) {
        onFinish(addHandleViewModel)
    }
}
