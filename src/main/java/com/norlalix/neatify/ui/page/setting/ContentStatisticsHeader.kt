/*
 * Holds the content statistics sheet and the loaders for its counts. The counts live in four
 * string MutableStates owned by the caller. loadRemoteCounts fills the cloud pair from the server,
 * and freshLocalData fills the local pair on the IO dispatcher. ContentStatisticsHeader only reads
 * these states, so each card's text updates whenever a loader writes. Both the cloud card and the
 * remote request depend on a non-zero accountId. The import button does not own its dialog flag
 * and reports through setShowImportDialog instead.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Centred title of the content statistics sheet.
 */
@Composable
fun BoxScope.ContentStatisticsTitle() {
    // align comes from the BoxScope receiver, so this title can only be called where a BoxScope is
    // in scope.
    CommonText(stringResource(R.string.content_statistics), modifier = Modifier.align(Alignment.Center))
}

/**
 * Reads the server's folder and page counts (GET count-records) for a logged-in account.
 */
fun loadRemoteCounts(
    apiViewModel: ApiViewModel,
    userInfo: UserInfo,
    remoteFolderCount: MutableState<String>,
    remotePageCount: MutableState<String>,
) {
    // With accountId 0 no request is sent, and the remote counts keep whatever strings they held.
    // The header hides the cloud card under the same condition.
    if (userInfo.accountId == 0) return
    apiViewModel.getCountRecords {
        // A reply that is unsuccessful or has null data leaves both counts unchanged.
        if (it.success && it.data != null) {
            // The numbers are stored as text; a folders value of 12 becomes "12".
            remoteFolderCount.value = it.data!!.folders.toString()
            remotePageCount.value = it.data!!.pages.toString()
        }
    }
}

/**
 * Reloads the local counts off the main thread.
 */
fun freshLocalData(coroutineScope: CoroutineScope, localFolderCount: MutableState<String>, localPageCount: MutableState<String>) {
    // launch returns at once, so callers do not wait for the counts.
    coroutineScope.launch {
        // loadLocalCounts runs on Dispatchers.IO and receives the two states rather than returning
        // values.
        withContext(Dispatchers.IO) { loadLocalCounts(localFolderCount, localPageCount) }
    }
}

fun setImportDialogVisible(importDialogVisible: MutableState<Boolean>, visible: Boolean) {
    importDialogVisible.value = visible
}

/**
 * The statistics sheet: local and cloud counts of folders and pages, then full upload and download
 * and the FocusNote import.
 */
@Composable
fun ContentStatisticsHeader(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    localFolderCount: MutableState<String>,
    localPageCount: MutableState<String>,
    userInfo: UserInfo,
    remoteFolderCount: MutableState<String>,
    remotePageCount: MutableState<String>,
    isPro: Boolean,
    context: Context,
    syncViewModel: SyncViewModel,
    showImportDialog: Boolean,
    setShowImportDialog: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(title = contentStatisticsTitle) {
            SheetCloseIcon(coroutineScope, bottomSheetState)
        }
        Column(modifier = Modifier.padding(20.dp)) {
            // The local card has a null title, so no heading is drawn. It shows the current
            // strings even before a local load has written them.
            StatisticsCard(null, localFolderCount.value, localPageCount.value)
            // The cloud card is shown only for a non-zero accountId, the same check
            // loadRemoteCounts makes before requesting.
            if (userInfo.accountId != 0) {
                StatisticsCard(stringResource(R.string.cloud_data), remoteFolderCount.value, remotePageCount.value)
            }
            // The upload and download actions each receive the same scope, context and
            // SyncViewModel.
            PrimaryButton(
                text = stringResource(R.string.backup_local_data_to_the_cloud),
                onClick = StartUploadAction(coroutineScope, context, syncViewModel),
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp)
            )
            PrimaryButton(
                text = stringResource(R.string.restore_content_from_cloud_to_local),
                onClick = StartDownloadAction(coroutineScope, context, syncViewModel),
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp)
            )
            // The tap only ever asks to open the dialog. While showImportDialog is already true it
            // does nothing, so repeated taps do not send true again.
            SecondaryButton(
                text = stringResource(R.string.import_data_from_focus_note),
                onClick = { if (!showImportDialog) setShowImportDialog(true) },
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp)
            )
        }
    }
}

@Composable
private fun StatisticsCard(title: String?, folders: String, pages: String) {
    // A null title skips the heading line entirely.
    if (title != null) CommonText(title, color = CustomTheme.colors.secondary, modifier = Modifier.padding(top = 10.dp, bottom = 6.dp))
    Column(modifier = Modifier.fillMaxWidth().background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))) {
        // Pairs each label with its count and draws one 50dp row per pair, folders first, then
        // pages. The label takes the remaining width by weight, which pushes the count to the
        // right end.
        listOf(stringResource(R.string.folder) to folders, stringResource(R.string.page) to pages).forEach { (name, count) ->
            Row(modifier = Modifier.fillMaxWidth().height(50.dp).padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                CommonText(name, modifier = Modifier.weight(1f))
                CommonText(count, color = CustomTheme.colors.secondary)
            }
        }
    }
}
