/*
 * Builds the completion handler for PDF rendering: it hides the loading dialog, then hands the
 * resulting file, which may be null, to saveSnapshot.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun snapshotPdfCallback(
    showLoadingDialog: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    pageViewModel: PageViewModel,
    assetViewModel: AssetViewModel,
    title: String,
    showInputTitleDialog: MutableState<Boolean>,
    assetList: MutableState<List<AssetModel>>,
    context: Context
): (File?) -> Unit = { file ->
    showLoadingDialog.value = false
    coroutineScope.launch {
        // The handler returns at once, while saving and the list reload run in a coroutine
        // launched in coroutineScope; a null file is handled inside saveSnapshot.
        saveSnapshot(
            file,
            pageViewModel,
            assetViewModel,
            title,
            showInputTitleDialog,
            assetList,
            context
        )
    }
}
