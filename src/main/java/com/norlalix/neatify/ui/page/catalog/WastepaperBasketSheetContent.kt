package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the state shared by the recycle-bin edit sheet. Both rows pass the same lists, view models
 * and editItem to their actions, so the two actions see the same selected item.
 */
class WastepaperBasketSheetContent(
    private val coroutineScope: CoroutineScope,
    private val editSheetState: ModalBottomSheetState,
    private val editItem: MutableState<DeletedItem>,
    private val deleteFolders: SnapshotStateList<FolderModel>,
    private val folderViewModel: FolderViewModel,
    private val deletePages: SnapshotStateList<PageModel>,
    private val pageViewModel: PageViewModel,
    private val showList: SnapshotStateList<DeletedItem>,
    private val folders: State<List<FolderModel>>,
) {
    /**
     * Declared on ColumnScope so it can only be placed inside a Column, which stacks the two 60 dp
     * rows.
     */
    @Composable
    fun ColumnScope.Content() {
        // The 0.33 bottom border separates the recover row from the delete row below it; the last
        // row has none.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .borderSide(
                        direction = "bottom",
                        width = 0.33f,
                        color = CustomTheme.colors.line,
                    )
                    .clickable(
                        onClick =
                            RecoverItemAction(
                                coroutineScope,
                                editSheetState,
                                editItem,
                                deleteFolders,
                                folderViewModel,
                                deletePages,
                                pageViewModel,
                                showList,
                            ),
                    ),
        ) {
            CommonText(
                text = stringResource(R.string.recovery),
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // Unlike recovery, deletion also receives the folders state. Both callbacks are new action
        // objects built each time Content recomposes.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clickable(
                        onClick =
                            DeleteItemAction(
                                coroutineScope,
                                editSheetState,
                                editItem,
                                deleteFolders,
                                folderViewModel,
                                deletePages,
                                pageViewModel,
                                folders,
                                showList,
                            ),
                    ),
        ) {
            CommonText(
                text = stringResource(R.string.completely_delete),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
