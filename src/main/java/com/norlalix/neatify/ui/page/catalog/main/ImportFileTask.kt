/*
 * Runs the catalog import on the IO dispatcher by passing every argument unchanged to
 * catalogMainImport, so the calling coroutine suspends until that call returns.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.ImportClip
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun importFileTask(
    folder: FolderModel,
    pageViewModel: PageViewModel,
    appViewModel: AppViewModel,
    context: Context,
    noteWebViewInterface: NoteWebViewInterface,
    storeViewModel: StoreViewModel,
    selectToImportFolder: MutableState<FolderModel?>,
    showOfficeToPdfTipsDialog: MutableState<Boolean>,
    showOfficeToPdfLoadingDialog: MutableState<Boolean>,
    showMediaLoadingDialog: MutableState<Boolean>,
    importClip: State<ImportClip?>,
    importTempFileList: State<List<File>>,
    isPro: State<Boolean>,
    importTempFile: State<File?>,
    coroutineScope: CoroutineScope,
) = withContext(Dispatchers.IO) {
    // The MutableState parameters let the callee change the dialog flags and selectToImportFolder,
    // which addOfficePdfTask later reads as the target folder id, while the State parameters give
    // read-only access. coroutineScope is also passed through, so any coroutine launched with it
    // belongs to the caller's scope and not to this withContext block.
    catalogMainImport(
        folder = folder,
        pageViewModel = pageViewModel,
        appViewModel = appViewModel,
        context = context,
        noteWebViewInterface = noteWebViewInterface,
        storeViewModel = storeViewModel,
        selectToImportFolder = selectToImportFolder,
        showOfficeToPdfTipsDialog = showOfficeToPdfTipsDialog,
        showOfficeToPdfLoadingDialog = showOfficeToPdfLoadingDialog,
        showMediaLoadingDialog = showMediaLoadingDialog,
        importClip = importClip,
        importTempFileList = importTempFileList,
        isPro = isPro,
        importTempFile = importTempFile,
        coroutineScope = coroutineScope,
    )
}
