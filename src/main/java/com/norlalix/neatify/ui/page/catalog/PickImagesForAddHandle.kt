/*
 * Lets the user pick images and checks them with CommonUtils.canImport. On success it stores them
 * and opens the title dialog. Every path closes the add-project dialog except a refused import.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.ImageUtils
import com.norlalix.neatify.viewModel.AddHandleViewModel
import com.norlalix.neatify.viewModel.AppViewModel

import java.io.File

suspend fun pickImagesForAddHandle(
    context: Context,
    addHandleViewModel: AddHandleViewModel,
    pageType: State<String>,
    tempFile: MutableState<File?>,
    tempImageList: MutableState<List<File>>,
) {
    val dataList = ImageUtils.pictureSelector(context)
    if (dataList.isNotEmpty()) {
        // The image page type is posted before the check, so it stays set even when the import is
        // refused.
        addHandleViewModel.pageType.postValue("image")
        // Throws NullPointerException if isPro has no value yet.
        val isPro = AppViewModel.getInstance().isPro.value!!
        val pageTypeValue = pageType.value
        val sizeList = dataList.map { it.length() }
        val canImport = CommonUtils.canImport(
            context,
            isPro,
            pageTypeValue,
            sizeList
        )
        if (!canImport) {
            // A refusal clears the temp file and returns early, which leaves the add-project
            // dialog open.
            tempFile.value = null
            return
        }
        tempImageList.value = dataList
        addHandleViewModel.showInputTitleDialog.postValue(true)
    }
    addHandleViewModel.showAddProjectDialog.postValue(false)
}
