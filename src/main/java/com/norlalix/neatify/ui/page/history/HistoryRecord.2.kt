/*
 * Shows the history log in a bottom sheet, lets the user open one entry in a page-history view,
 * and can wipe the whole log after a confirmation. When the sheet content composes, freshAllList
 * loads the rows from the log DAO on the IO dispatcher and rebuilds showList, which the LazyColumn
 * renders. Tapping a row stores it in selHistoryItemData and sets showPageHistory, and PageHistory
 * reads both states. Confirming the clear dialog runs a fixed sequence in the remembered scope:
 * show loading, clear the table, reload the list, then hide loading and the dialog.
 */
package com.norlalix.neatify.ui.page.history

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.LogModel
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * show is handed to CommonBottomSheetModal and controls whether the sheet is open; every other
 * state here is remembered so it survives recomposition.
 */
@Composable
fun HistoryRecord(show: MutableState<Boolean>) {

    val scope = rememberCoroutineScope()
    val showPageHistory = remember { mutableStateOf(false) }

    // Starts as a default HistoryItemData, so PageHistory always receives a value even before any
    // row has been tapped.
    val selHistoryItemData = remember { mutableStateOf(HistoryItemData()) }

    val context = LocalContext.current
    // A snapshot state list, so each clear and add inside freshAllList makes the LazyColumn below
    // recompose.
    val showList = remember { mutableStateListOf<HistoryItemData>() }

    val showClearDialog = remember { mutableStateOf(false) }
    val showLoading = remember { mutableStateOf(false) }

    // Reloads the history entries on the IO dispatcher and rebuilds the shown list
    suspend fun freshAllList(
        showList: SnapshotStateList<HistoryItemData>,
        context: Context
    ) {
        withContext(Dispatchers.IO) {
            val list: List<LogModel> = DbManager.logDao().allForHistory()
            // The list is emptied before it is refilled, so repeated reloads never stack duplicate
            // rows; if the query returns nothing, the list simply stays empty.
            showList.clear()
            list.forEach {
                // modifiedTime is passed to Date(long) as epoch milliseconds and formatted with
                // the fixed pattern yyyy/MM/dd HH:mm:ss after the localized "last modified on"
                // prefix; pageTitle fills two constructor slots.
                showList.add(
                    HistoryItemData(
                        it.id,
                        it.pageId,
                        it.pageTitle,
                        it.pageTitle,
                        context.getString(R.string.last_modified_on) + " " + SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(Date(it.modifiedTime)),
                        "",
                        it.type,
                    )
                )
            }
        }
    }

    CommonBottomSheetModal(show = show) { bottomSheetState ->
        LaunchedEffect(Unit) {
            // Keyed on Unit, so it runs once each time the sheet content enters composition, which
            // reloads the list every time the sheet is shown.
            freshAllList(showList, context)
        }
        CommonPagePadding {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only opens the confirmation dialog; nothing is deleted until onConfirm runs.
                    TextButton(onClick = { showClearDialog.value = true }) {
                        Text(text = stringResource(R.string.clear))
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    IconButton(onClick = {
                        scope.launch {
                            // hide() suspends while the sheet animates, which is why it is
                            // launched in the composition's coroutine scope.
                            bottomSheetState.hide()
                        }
                    }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
                LazyColumn {
                    // Each row shows the page title, and a null title renders as an empty row that
                    // can still be tapped.
                    items(showList) { item ->
                        Text(
                            text = item.pageTitle.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    selHistoryItemData.value = item
                                    showPageHistory.value = true
                                }
                                .padding(vertical = 12.dp)
                        )
                    }
                }
            }
        }
    }

    // Composed outside the sheet, so its visibility depends only on showPageHistory and not on the
    // sheet's content.
    PageHistory(
        show = showPageHistory,
        historyItemData = selHistoryItemData,
    )

    if (showClearDialog.value) {
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.clear_log_message),
            confirmText = stringResource(R.string.clear),
            cancelText = stringResource(R.string.cancel),
            onDismissRequest = {
                showClearDialog.value = false
            },
            onConfirm = {
                scope.launch {
                    // The loading dialog goes up before the database work starts and comes down
                    // only after the list has been reloaded.
                    showLoading.value = true
                    withContext(Dispatchers.IO) {
                        DbManager.logDao().clear()
                    }
                    // Reloading after the clear keeps the visible list in step with the now-empty
                    // table.
                    freshAllList(showList, context)
                    showLoading.value = false
                    // The dialog is closed last, so it stays on screen until the clear and the
                    // reload have both finished.
                    showClearDialog.value = false
                }
            }
        )
    }

    // Always composed; it reacts to showLoading, which is set only by the clear flow above.
    LoadingDialog(show = showLoading)

}
