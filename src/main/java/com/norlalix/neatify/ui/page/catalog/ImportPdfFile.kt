/*
 * Makes a temp file from a picked URI and checks, from pro status, page type and file size,
 * whether it may be imported; if so, it asks for the title dialog.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.viewModel.AddHandleViewModel
import com.norlalix.neatify.viewModel.AppViewModel

import java.io.File

internal fun importPdfFile(
    uri: Uri?,
    tempFile: MutableState<File?>,
    context: Context,
    pageType: State<String>,
    addHandleViewModel: AddHandleViewModel
) {
    if (uri != null) {
        tempFile.value = FileUtils.uriToTempFile(context, uri)
        if (tempFile.value != null) {
            val isPro = AppViewModel.getInstance().isPro.value!!
            val localPageType = pageType.value
            // canImport takes a list of sizes; here it holds only this file's length in bytes.
            val sizes = listOf(tempFile.value!!.length())
            if (!CommonUtils.canImport(context, isPro, localPageType, sizes)) {
                // A rejected file leaves tempFile null, just as a failed conversion does.
                tempFile.value = null
                return
            }
            // postValue lets this run from the IO thread that handlePdfFile uses.
            addHandleViewModel.showInputTitleDialog.postValue(true)
        }
    }
}
