/*
 * Lays out the history page as a column as tall as the screen, with a top bar above a scrolling
 * list. The bar's title and actions come from TitleText and HeaderActions, which get the clear
 * dialog flag, the scope and the bottom sheet state. The list items come from HistoryListContent,
 * which gets the shown items and the state that opens the page viewer.
 */
package com.norlalix.neatify.ui.page.history

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import kotlinx.coroutines.CoroutineScope

@Composable
fun BoxScope.PageHistoryBoxContent(
    historyItemData: MutableState<HistoryItemData>,
    showClearDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    showList: SnapshotStateList<HistoryItemData>,
    context: Context,
    selPageData: MutableState<HistoryItemData>,
    pageViewerData: MutableState<PageViewerData>,
    showPageViewer: MutableState<Boolean>
) {
    // The height comes from the configuration in dp, not from the parent box's constraints.
    val configuration = LocalConfiguration.current
    Column(
        Modifier
            .fillMaxWidth()
            .height(configuration.screenHeightDp.dp)
    ) {
        CommonTopAppBar(
            title = TitleText(historyItemData),
            actions = HeaderActions(
                showClearDialog, scope, bottomSheetState
            )
        )
        // weight(1f) gives the list all the height left below the top bar, so the bar stays in
        // place while only the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = HistoryListContent(
                showList, scope, context, selPageData, pageViewerData, showPageViewer
            )
        )
    }
}
