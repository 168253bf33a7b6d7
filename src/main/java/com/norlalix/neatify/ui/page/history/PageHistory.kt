/*
 * Shows a page's saved versions in a bottom sheet, lets the user open any version in a viewer and
 * restore it, and can delete every version of the page. The sheet content loads rows through
 * freshList, which reads log records for historyItemData's pageId and rebuilds the shared
 * showList. Tapping a row fills pageViewerData and raises showPageViewer. The restore button's
 * handler comes from recoverPageAction. The clear dialog deletes the page's records, reloads the
 * list, and hides the loading dialog only after both steps finish.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.pageViewer.PageViewer
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.ui.theme.CustomTheme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun PageHistory(
    show: MutableState<Boolean>,
    historyItemData: MutableState<HistoryItemData>
) {
    val context = LocalContext.current
    val showPageViewer = remember { mutableStateOf(false) }
    val selPageData = remember { mutableStateOf(HistoryItemData()) }
    val coroutineScope = rememberCoroutineScope()

    val showList = remember { mutableStateListOf<HistoryItemData>() }
    val pageViewerData = remember { mutableStateOf(PageViewerData()) }

    val showClearDialog = remember { mutableStateOf(false) }

    val showLoading = remember { mutableStateOf(false) }

    CommonBottomSheetModal(show = show) { state ->
        LaunchedEffect(Unit, historyItemData) {
            freshList(historyItemData, showList)
        }

        CommonPagePadding {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = historyItemData.value.pageTitle,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = stringResource(R.string.clear),
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { showClearDialog.value = true }
                )
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { coroutineScope.launch { state.hide() } }
                )
            }
            LazyColumn {
                // The row destructures the fourth to sixth components by position. Given the order
                // in which freshList passes constructor arguments, these are the bracketed title,
                // the formatted time and the KB size.
                items(showList) { item ->
                    val (_, _, _, title, time, size) = item
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Open the selected version in the page viewer
                                selPageData.value = item
                                // The viewer's content comes from the log file keyed by both
                                // pageId and the record's own id. This shows that saved version
                                // rather than the page's current text.
                                pageViewerData.value = PageViewerData(item.pageTitle, item.pageId, item.pageType, item.pageExt, item.pageRemark, contentFile = User.getLogFile(item.pageId, item.id))
                                showPageViewer.value = true
                            }
                            .padding(vertical = 8.dp)
                    ) {
                        Text(text = title, modifier = Modifier.weight(1f))
                        Text(text = "$time  $size")
                    }
                }
            }
        }
    }

    // The viewer sits outside the bottom sheet, so its visibility depends only on showPageViewer.
    // The trailing lambda supplies the restore button.
    PageViewer(show = showPageViewer, pageViewerData = pageViewerData) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clickable(
                    onClick = recoverPageAction(coroutineScope, pageViewerData, context, showPageViewer)
                ),
            contentAlignment = Alignment.Center
        ) {
            FaIcon(
                faIcon = FaRegularIcon.FloppyDisk,
                size = 14.sp,
                tint = CustomTheme.colors.cursor
            )
        }
    }

    if (showClearDialog.value) {
        TextDialog(
            icon = FaSolidIcon.CircleInfo,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.clear_log_message),
            confirmText = stringResource(R.string.clear),
            cancelText = stringResource(R.string.cancel),
            onDismissRequest = { showClearDialog.value = false },
            onConfirm = {
                coroutineScope.launch {
                    // Loading turns on before the delete and turns off only after the reload. The
                    // confirm dialog also stays open until the rebuilt list is in place.
                    showLoading.value = true
                    withContext(Dispatchers.IO) {
                        // Removes every log record whose pageId matches the page shown in the
                        // sheet header.
                        DbManager.logDao().deleteByPageId(historyItemData.value.pageId)
                    }
                    freshList(historyItemData, showList)
                    showLoading.value = false
                    showClearDialog.value = false
                }
            }
        )
    }

    // Driven by showLoading, so it is visible only while the clear coroutine is running.
    LoadingDialog(show = showLoading)
}

/**
 * The whole query and list rebuild run on the IO dispatcher. The list is cleared and refilled in
 * one pass, so reloading never duplicates rows, and an empty query result leaves an empty list.
 */
suspend fun freshList(historyItemData: MutableState<HistoryItemData>, showList: SnapshotStateList<HistoryItemData>) {
    withContext(Dispatchers.IO) {
        val log = DbManager.logDao().listByPageId(historyItemData.value.pageId)
        showList.clear()
        showList.addAll(log.map {
            HistoryItemData(
                it.id, it.pageId,
                it.pageTitle, "「${it.pageTitle}」",
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(Date(it.modifiedTime)),
                "${ceil(it.size.toDouble() / 1024)} KB", it.type, it.ext, it.remark
            )
        })
    }
}
