/*
 * Thin entry points that the image page's reorderable grid manager calls, each forwarding to a
 * helper in the same package: the sheet body, its title and top bar, the reorder move handler,
 * item keys, the add-image click and a single cell. ImageManagerSheetContent and ImageManagerCell
 * build a helper object from their arguments and call it with with(...). The helper is then the
 * receiver while the enclosing BoxScope is still in reach.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpOffset
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.ui.common.image.ImageCaptureClick
import com.norlalix.neatify.ui.common.image.ImageManagerTitle
import com.norlalix.neatify.ui.common.image.ImageManagerTopBarContent
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyGridState

// The names the image page's reorderable manager (ImageManagerBottomSheetContent and the pieces
// it calls) uses for its sheet, title, close icon, add tile, keys and cells.

@Composable
internal fun BoxScope.ImageManagerSheetContent(
    loading: MutableState<Boolean>,
    count: Int,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    useList: MutableState<List<PageImageData>>,
    imgWidth: Int,
    context: Context,
    imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    tempCameraUri: MutableState<Uri?>,
    pageViewModel: PageViewModel,
) = with(ImageManagerContent(loading, count, coroutineScope, bottomSheetState, useList, imgWidth, context, imageLauncher, tempCameraUri, pageViewModel)) {
    // Content runs with the helper as receiver inside the caller's BoxScope, which is why this
    // function is declared as a BoxScope extension.
    Content()
}

internal object ImageManagerComposables {
    /**
     * Returns a lambda instead of drawing, so a caller can pass it as a BoxScope slot.
     */
    fun TopAppBarTitle(): @Composable BoxScope.() -> Unit = { ImageManagerTitle() }
}

@Composable
internal fun ImageManagerTopBar(coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState) =
    ImageManagerTopBarContent(coroutineScope, bottomSheetState)

/**
 * Builds a new move handler on each call, always from the same useList state that the sheet and
 * its cells are given.
 */
internal fun reorderMove(useList: MutableState<List<PageImageData>>) = ImageManagerMove(useList)

/** Grid items are keyed by image id (the add tile by "lock"). */
internal val ImageManagerKey: (Any?) -> Any? = { (it as PageImageData).id }

/**
 * Wraps ItemKeyByIndex so the grid gets a non-null key for each index; the !! throws a
 * NullPointerException if the lookup yields null, for example when key returns a null id.
 */
internal fun ImageManagerItemKey(key: (Any?) -> Any?, items: List<Any?>): (Int) -> Any =
    ItemKeyByIndex(key, items).let { byIndex -> { byIndex(it)!! } }

/**
 * Forwards the add tile's click to the shared capture helper, with the context, the
 * activity-result launcher and the tempCameraUri state.
 */
internal fun ImageManagerAddClick(
    context: Context,
    imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    tempCameraUri: MutableState<Uri?>,
) = ImageCaptureClick(context, imageLauncher, tempCameraUri)

/** One image of the grid, lifted while it is the one being dragged. */
@Composable
internal fun BoxScope.ImageManagerCell(
    imgWidth: Int,
    reorderState: ReorderableLazyGridState,
    item: PageImageData,
    expanded: MutableState<Boolean>,
    offset: MutableState<DpOffset>,
    useList: MutableState<List<PageImageData>>,
    coroutineScope: CoroutineScope,
    pageViewModel: PageViewModel,
    loading: MutableState<Boolean>,
) = with(ImageItem(imgWidth, reorderState, item, expanded, offset, useList, coroutineScope, pageViewModel, loading)) {
    // The cell is drawn lifted only while the grid's draggingItemKey equals this image's id. Keys
    // must therefore be the image ids that ImageManagerKey gives, or no cell would ever match.
    invoke(reorderState.draggingItemKey == item.id)
}
