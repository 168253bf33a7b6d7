/*
 * Renders the image manager sheet: a top bar, then either a loading placeholder or a reorderable
 * grid with a fixed number of columns. The constructor holds shared state (loading, useList,
 * tempCameraUri) and callbacks that are passed on to the grid content and the reorder handlers.
 * Drag moves go through ReorderMoveItems on useList, and onChange is reached when a drag ends
 * through ReorderChangeItems. Callers invoke the instance with a BoxScope, which the body does not
 * use.
 */
package com.norlalix.neatify.ui.common.image

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

class ImageManagerBoxContent(
    private val loading: MutableState<Boolean>,
    private val onChange: (List<ImageItem>) -> Unit,
    private val count: Int,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState:  ModalBottomSheetState,
    private val useList: MutableState<List<ImageItem>>,
    private val imgWidth: Int,
    private val context: Context,
    private val imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val tempCameraUri: MutableState<Uri?>
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        val configuration = LocalConfiguration.current
        // Caps the column at the screen height in dp, so the fillMaxSize children below get a
        // bounded height instead of growing inside the sheet.
        Column(Modifier.heightIn(max = configuration.screenHeightDp.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            CommonTopAppBar(title = {
                ImageManagerTitle()
            }, content = {
                ImageManagerTopBarContent(
                    coroutineScope,
                    bottomSheetState
                )
            })
            // While loading, an empty full-size Box keeps the sheet area occupied, and
            // LoadingDialog is given the same state object.
            if (loading.value) {
                Box(Modifier.fillMaxSize())
                LoadingDialog(show = loading)
            }else{
                // These remember calls have no keys, so the handlers are built once and keep the
                // useList they saw on first composition.
                val state = remember { ReorderMoveItems(useList) }
                val canDragOver = remember { ReorderCanDragOver(useList) }
                // Keyed on onChange, so a new callback rebuilds the drag-end handler instead of
                // calling a stale one.
                val onDragEnd = remember(onChange) { ReorderChangeItems(onChange, useList) }
                val reorderableLazyGridState =    rememberReorderableLazyGridState(
                    onMove = state, canDragOver = canDragOver, onDragEnd = onDragEnd
                )
                // The reorderable modifier and the grid share one reorderable state, which ties
                // drag gestures to the grid's scroll position; count sets the number of columns.
                LazyVerticalGrid(columns = GridCells.Fixed(count),Modifier.padding(horizontal = 0.dp, vertical = 20.dp).padding(start = 20.dp).fillMaxSize().reorderable(reorderableLazyGridState)
                    , reorderableLazyGridState.gridState, verticalArrangement = Arrangement.spacedBy(20.dp), horizontalArrangement = Arrangement.SpaceEvenly,
                    content = ImageGridContent(useList, loading, imgWidth, reorderableLazyGridState, context, imageLauncher, tempCameraUri, coroutineScope, onChange))

            }
        }
    }
}
