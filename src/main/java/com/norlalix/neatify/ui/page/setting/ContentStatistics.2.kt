/*
 * Supplies the title and body of a bottom sheet that shows local and remote folder and page
 * counts. The body keeps four text states that start as "-" and fills them once on first
 * composition: local counts load on the IO dispatcher, and remote counts load for the observed
 * user. These states go to ContentStatisticsHeader along with the sheet state, the pro flag and
 * the sync view model. A dialog flag owned here drives ImportFocusNoteFromRemoteDialog, and
 * closing that dialog reloads only the local counts.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.dialog.ImportFocusNoteFromRemoteDialog
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Title slot for a sheet in BoxScope; it only delegates to ContentStatisticsTitle.
 */
internal val contentStatisticsTitle: @Composable BoxScope.() -> Unit = {
    ContentStatisticsTitle()
}

internal val contentStatisticsSheetContent: @Composable ColumnScope.(ModalBottomSheetState) -> Unit = { bottomSheetState ->
    val coroutineScope = rememberCoroutineScope()
    // Counts show "-" until they have been loaded.
    val localFolderCount = remember { mutableStateOf("-") }
    val localPageCount = remember { mutableStateOf("-") }
    val remoteFolderCount = remember { mutableStateOf("-") }
    val remotePageCount = remember { mutableStateOf("-") }
    val apiViewModel = ApiViewModel.instance
    val appViewModel = AppViewModel.instance
    val userInfo by StoreViewModel.instance.userInfo.observeAsState(UserInfo.newBuilder().build())
    val isPro by appViewModel.isPro.observeAsState(false)
    val context = LocalContext.current
    val syncViewModel = SyncViewModel.instance
    var showImportDialog by remember { mutableStateOf(false) }

    fun freshLocalData() {
        // The scope is tied to composition, so the load is cancelled if this content leaves
        // composition, and the call itself returns at once.
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                loadLocalCounts(
                    localFolderCount = localFolderCount,
                    localPageCount = localPageCount,
                )
            }
        }
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the content enters composition; freshLocalData
        // does not wait, so remote loading starts alongside the local load.
        freshLocalData()
        // userInfo is the value observed at this moment, which may still be the default built
        // instance, and a later change does not rerun this.
        loadRemoteCounts(
            apiViewModel,
            userInfo,
            remoteFolderCount,
            remotePageCount,
        )
    }
    CommonPagePadding {
        ContentStatisticsHeader(
            coroutineScope,
            bottomSheetState,
            localFolderCount,
            localPageCount,
            userInfo,
            remoteFolderCount,
            remotePageCount,
            isPro,
            context,
            syncViewModel,
            showImportDialog,
            { showImportDialog = it },
        )
    }
    if (showImportDialog) {
        ImportFocusNoteFromRemoteDialog {
            // Closing the dialog rereads the local counts, while the remote counts stay as first
            // loaded.
            showImportDialog = false
            freshLocalData()
        }
    }
}
