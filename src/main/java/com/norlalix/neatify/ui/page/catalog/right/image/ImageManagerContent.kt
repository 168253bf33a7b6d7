/*
 * Shows an image manager screen: a top bar, then either a loading dialog or a grid of page images
 * that can be reordered by dragging. The class keeps the caller's shared state (the image list,
 * the loading flag, the camera URI, the view model) and passes it to the top bar, the reorder
 * callbacks and the grid content. Each drag moves items in useList through reorderMove. When a
 * drag ends, the resulting id order is handed to updateData on the IO dispatcher.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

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
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyGridState

/**
 * Holds everything one screen needs, so Content can run as an extension inside the parent's
 * BoxScope. The MutableState fields are the caller's own state objects, so changes made here or by
 * updateData show up wherever they are read.
 */
internal class ImageManagerContent(
    private val loading: MutableState<Boolean>,
    private val count: Int,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val useList: MutableState<List<PageImageData>>,
    private val imgWidth: Int,
    private val context: Context,
    private val imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val tempCameraUri: MutableState<Uri?>,
    private val pageViewModel: PageViewModel
) {
    /**
     * Must be called from inside a Box, because it is declared as a BoxScope extension.
     */
    @Composable
    fun BoxScope.Content() {
        val configuration = LocalConfiguration.current
        Column(
            modifier = Modifier.heightIn(max = configuration.screenHeightDp.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CommonTopAppBar(
                title = ImageManagerComposables.TopAppBarTitle(),
                actions = { ImageManagerTopBar(coroutineScope, bottomSheetState) }
            )
            // While loading is true, the grid and its reorder state leave the composition. The
            // reorder state is built fresh once loading turns false again. The empty full-size Box
            // keeps the area filled behind the dialog.
            if (loading.value) {
                Box(modifier = Modifier.fillMaxSize())
                LoadingDialog(loading)
            } else {
                // The onMove and canDragOver lambdas are remembered, so the same instances are
                // kept across recompositions. They read useList.value only when called, so they
                // always see the current list. For example, with ids [a, lock, b], dragging index
                // 0 over index 1 returns false.
                val state =
                    rememberReorderableLazyGridState(onMove = remember { reorderMove(useList) },
                        // The "lock" entry can neither be dragged nor be dropped onto
                        canDragOver = remember {
                            { draggedOver, dragging ->
                                useList.value[draggedOver.index].id != "lock" && useList.value[dragging.index].id != "lock"
                            }
                        },
                        onDragEnd = { _, _ ->
                            // Persist the new order, leaving out the "lock" entry
                            coroutineScope.launch {
                                // launch lets onDragEnd return at once, and the IO dispatcher
                                // keeps the filtering and updateData off the main thread.
                                withContext(Dispatchers.IO) {
                                    // Ids [p1, lock, p2] become [p1, p2], in their new on-screen
                                    // order.
                                    val idList =
                                        useList.value.filter { it.id != "lock" }
                                            .map { it.id }
                                    updateData(useList, idList, loading)
                                }
                            }
                        })

                // The grid's state and the reorderable modifier both come from the same reorder
                // state, so drag gestures line up with the grid items.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(count),
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .padding(start = 20.dp)
                        .fillMaxSize()
                        .reorderable(state),
                    state = state.gridState,
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    content = ImageManagerGridContent(
                        useList = useList,
                        loading = loading,
                        imgWidth = imgWidth,
                        reorderState = state,
                        context = context,
                        imageLauncher = imageLauncher,
                        tempCameraUri = tempCameraUri,
                        coroutineScope = coroutineScope,
                        pageViewModel = pageViewModel
                    )
                )
            }
        }
    }
}
