/*
 * Draws the recycle bin screen: a top bar whose actions get the delete-all dialog flag, the
 * coroutine scope and a bottom sheet state. Under the bar it shows either an empty-state
 * placeholder or a lazy list of the deleted items. All state comes in through the constructor and
 * is read each time invoke composes. Because showList is read during composition, changes to that
 * shared list make the screen switch between the placeholder and the list. The two sheet states
 * stay separate: one goes to the top bar actions, the other to the item list.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the screen's shared state so an instance can be called like a composable function.
 */
public class WastepaperBasketContent(
    private val showList: SnapshotStateList<DeletedItem>,
    private val showDeleteAllDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val editItem: MutableState<DeletedItem?>,
    private val editSheetState: ModalBottomSheetState,
) {
    @Composable
    public operator fun invoke() {
        CommonPagePadding {
            // The column height is the full screen height taken from the current configuration,
            // not the space left by the parent.
            Column(
                modifier = Modifier.height(LocalConfiguration.current.screenHeightDp.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The actions lambda creates a new row-content object on each composition and
                // invokes it with the RowScope receiver.
                CommonTopAppBar(
                    title = WastepaperBasketSingletons.wastepaperBasketTitle,
                    actions = { WastepaperBasketRowContent(
                        showDeleteAllDialog,
                        coroutineScope,
                        bottomSheetState
                    )(this) }
                )
                // Reading the list here subscribes this composition to it, so emptying the trash
                // swaps the list for the placeholder.
                if (showList.isEmpty()) {
                    CommonPlaceholder(
                        faIcon = FaSolidIcon.trashCanSlash,
                        text = stringResource(R.string.recycle_bin_is_empty)
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                    ) {
                        // Runs in the LazyColumn's builder scope and receives the edit sheet
                        // state, not the sheet state used by the top bar.
                        DeletedItemList(
                            showList,
                            editItem,
                            coroutineScope,
                            editSheetState
                        )
                    }
                }
            }
        }
    }
}
