/*
 * Turns a rendered snapshot file into a stored page asset, refreshes the list, closes the title
 * dialog and tells the user whether it worked.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveSnapshot(
    file: File?,
    pageViewModel: PageViewModel,
    assetViewModel: AssetViewModel,
    title: String,
    showInputTitleDialog: MutableState<Boolean>,
    assetList: MutableState<List<AssetModel>>,
    context: Context
) {
    // Stays false for a null file or a failed create, so both cases are reported as failure.
    var isSuccess = false
    if (file != null) {
        // A page must be selected; its id fills both id arguments of create.
        val page = pageViewModel.selPage.value!!
        val asset = assetViewModel.create(
            file.absolutePath,
            page.id,
            page.id,
            "page",
            title
        )
        // The rendered file is only a temporary source for the asset
        file.delete()
        if (asset != null) {
            isSuccess = true
            getAssetList(assetList, assetViewModel, pageViewModel)
        }
    }
    // The title dialog closes whether or not saving succeeded.
    showInputTitleDialog.value = false
    // Switches to the main dispatcher for notifySaved, whatever thread the caller resumed on.
    withContext(Dispatchers.Main) {
        notifySaved(context, isSuccess)
    }
}
