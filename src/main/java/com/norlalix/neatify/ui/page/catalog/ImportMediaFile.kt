/*
 * Copies a picked media URI into a temp file, checks whether it may be imported, converts it and
 * builds its waveform file, then tells the add-handle view model to open the title dialog.
 * tempFile holds the raw copy, then the converted file, or null when the import is refused.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.MediaFileExtractor
import com.norlalix.neatify.utils.URIPathHelper
import com.norlalix.neatify.viewModel.AddHandleViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import java.io.File

suspend fun importMediaFile(
    tempFile: MutableState<File?>,
    context: Context,
    uri: Uri,
    showMediaLoadingDialog: MutableState<Boolean>,
    tempWaveFile: MutableState<File?>,
    addHandleViewModel: AddHandleViewModel,
) {
    tempFile.value = FileUtils.uriToTempFile(context, uri)
    tempFile.value?.let { originalFile ->
        val mimeType = URIPathHelper().getMimeType(context, uri)
        // The MIME prefix picks the path: for example, "video/mp4" gives an mp4 target and page
        // type "video", while anything else, "audio/mpeg" included, is handled as audio with an
        // mp3 target.
        val isVideo = mimeType.startsWith("video")
        val isPro = AppViewModel.getInstance().isPro.value!!
        val pageType = if (isVideo) "video" else "audio"
        if (!CommonUtils.canImport(context, isPro, pageType, listOf(originalFile.length()), 0, originalFile.absolutePath)) {
            // Clearing the copy on refusal leaves no stale file for later steps.
            tempFile.value = null
            return
        }
        showMediaLoadingDialog.value = true
        tempFile.value = if (isVideo) {
            MediaFileExtractor.getMediaFile(context, originalFile, "mp4")
        } else {
            MediaFileExtractor.getMediaFile(context, originalFile, "mp3")
        }
        if (tempFile.value != null) {
            tempWaveFile.value = MediaFileExtractor.getWaveDataFile(context, tempFile.value!!)
            showMediaLoadingDialog.value = false
            // postValue is used because this runs on an IO thread through loadMediaFile, and the
            // title dialog is requested only after ext and pageType are posted.
            addHandleViewModel.ext.postValue(tempFile.value!!.extension)
            addHandleViewModel.pageType.postValue(pageType)
            addHandleViewModel.showInputTitleDialog.postValue(true)
        }
    }
}
