/*
 * Renders the history record page body as Compose content. A column sized to the screen height
 * holds a top app bar above a scrolling list of history items. The dialog flag, coroutine scope
 * and bottom sheet state go to the bar actions, and the list, selected item and page flag go to
 * the list content. These are passed as the same objects, so all of them share state with whoever
 * created this content.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonTopAppBar
import kotlinx.coroutines.CoroutineScope

/**
 * As a function type of BoxScope to Unit, an instance can be given wherever box content is
 * expected.
 */
@Suppress("LongParameterList")
class HistoryRecordBoxContent(
    private val showClearDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val showList: SnapshotStateList<HistoryItemData>,
    private val selHistoryItemData: MutableState<HistoryItemData>,
    private val showPageHistory: MutableState<Boolean>,
) : @Composable (BoxScope) -> Unit {
    @Suppress("MagicNumber")
    @Composable
    override fun invoke(boxScope: BoxScope) {
        val configuration = LocalConfiguration.current
        // Height follows the screen, not the parent, for example 800 dp on an 800 dp tall screen.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(configuration.screenHeightDp.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CommonTopAppBar(
                title = {
                    HistoryRecordTitle()
                },
                actions = HistoryRecordActions(
                    showClearDialog,
                    coroutineScope,
                    bottomSheetState,
                ),
            )

            // Weight 1 gives the list all the height the app bar leaves.
            LazyColumn(
                modifier = Modifier.weight(1f),
                // The list content is created once and kept across recompositions.
                content =
                remember {
                    // Because remember has no keys, this keeps the state holders from the first
                    // composition even if new ones are passed later.
                    HistoryItemsContent(
                        showList,
                        selHistoryItemData,
                        showPageHistory,
                    )
                },
            )
        }
    }
}
