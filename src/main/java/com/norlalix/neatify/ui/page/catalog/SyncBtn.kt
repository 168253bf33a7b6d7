/*
 * Shows a small clickable sync icon whose glyph and label follow the shared SyncViewModel sync
 * list: empty means the rotate icon with the sync-on text, otherwise the cloud icon with the
 * synchronizing text. Tapping raises a remembered flag passed to SyncListDialog along with the
 * chosen icon and text.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.dialog.SyncListDialog
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.SyncViewModel

@Composable
fun SyncBtn() {
    // Starts as an empty list until the LiveData emits, so the first frame shows the idle, status
    // 0 icon.
    val listSyncList = SyncViewModel.instance.syncList.observeAsState(ArrayList())
    val showSyncListDialog = remember {
        mutableStateOf(false)
    }
    val syncStatus = remember {
        mutableStateOf(0)
    }
    val (icon, status, content) = if (listSyncList.value.isEmpty()) Triple(
        FaSolidIcon.arrowsRotate, 0, stringResource(R.string.sync_on)
    ) else Triple(FaSolidIcon.cloud, 1, stringResource(R.string.synchronizing))
    // Reassigned on every recomposition, so it only ever holds the status derived from the current
    // list.
    syncStatus.value = status
    Box(
        modifier = Modifier
            .size(50.dp, 40.dp)
            .clickable {
                // Only opens the dialog; nothing in this composable sets the flag back to false.
                showSyncListDialog.value = true
            }, contentAlignment = Alignment.Center
    ) {
        FaIcon(
            icon, size = 14.sp, color = if (syncStatus.value == -1) {
                Color(0xffE02020)
            } else {
                CustomTheme.colors.cursor
            }
        )
    }
    // Gets the same icon and text as the button plus the mutable flag that controls its
    // visibility.
    SyncListDialog(icon, content, showSyncListDialog)
}
