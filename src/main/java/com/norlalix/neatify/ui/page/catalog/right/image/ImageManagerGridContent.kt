/*
 * Builds the lazy grid of page images from the current value of useList, emitting one grid item
 * per entry. An entry whose id is "lock" becomes an add tile whose click is handled by
 * ImageManagerAddClick, using the context, image launcher and tempCameraUri. While loading is
 * true, every other entry is a plain cropped thumbnail. Otherwise each entry is wrapped in a
 * ReorderableItem tied to reorderState and drawn by ImageManagerCell, which is handed the shared
 * useList, loading flag, coroutine scope and view model.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.CoroutineScope

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyGridState

class ImageManagerGridContent(
    private val useList: MutableState<List<PageImageData>>,
    private val loading: MutableState<Boolean>,
    private val imgWidth: Int,
    private val reorderState: ReorderableLazyGridState,
    private val context: Context,
    private val imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val tempCameraUri: MutableState<Uri?>,
    private val coroutineScope: CoroutineScope,
    private val pageViewModel: PageViewModel,
) : (LazyGridScope) -> Unit {
    /**
     * Called with the grid's scope whenever the grid content is built.
     */
    override fun invoke(gridScope: LazyGridScope) {
        // Reads the list once, so the count, keys, content types and item lambdas all index the
        // same list even if useList is replaced mid-build.
        val itemList = useList.value
        // Every item reports a null content type through contentType = { null }, so all items, the
        // add tile included, share one reuse bucket.
        gridScope.items(
            count = itemList.size,
            key = ImageManagerItemKey(ImageManagerKey, itemList),
            contentType = ImageManagerContentType(
                contentType = { null },
                items = itemList,
            ),
            itemContent = { i ->
                val item = itemList[i]
                // The "lock" entry is the add-image tile
                if (item.id == "lock") {
                    // The add tile returns before the loading check and the reorder wrapper, so it
                    // shows even while loading and can never be dragged.
                    Box(contentAlignment = Alignment.TopStart) {
                        // Background and border are drawn with the rounded shape, and clip comes
                        // before clickable so the press indication stays inside the rounded
                        // corners.
                        Box(
                            Modifier
                                .size(imgWidth.dp, imgWidth.dp)
                                .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
                                .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp))
                                .clip(RoundedCornerShape(8.dp))
                                .clickable(
                                    onClick = ImageManagerAddClick(
                                        context,
                                        imageLauncher,
                                        tempCameraUri,
                                    )
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            FaIcon(faIcon = FaSolidIcon.plus, size = 16.sp)
                        }
                    }
                    // Ends this item's content without drawing anything further for the add tile.
                    return@items
                }
                if (loading.value) {
                    // While loading, each non-lock entry is only an imgWidth-square cropped image
                    // of item.file loaded through Coil, with no ReorderableItem around it, so
                    // dragging is unavailable. Image returns Unit, which is what the item lambda
                    // must return.
                    return@items Image(
                        modifier = Modifier
                            .size(imgWidth.dp, imgWidth.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        painter = rememberAsyncImagePainter(model = item.file),
                        contentDescription = "images",
                        contentScale = ContentScale.Crop,
                    )
                }
                val expanded = remember {
                    // This remember sits after both early returns, so the state is only created
                    // for reorderable items once loading is false.
                    mutableStateOf(false)
                }
                val offset = remember {
                    // Starts at a zero offset and is passed, like expanded, as mutable state so
                    // ImageManagerCell can read and write it.
                    mutableStateOf(DpOffset(0.dp, 0.dp))
                }

                ReorderableItem(
                    reorderState,
                    key = item.id,
                ) {
                    // Runs inside ReorderableItem keyed by item.id, which links this cell to
                    // reorderState's drag tracking.
                    ImageManagerCell(
                        imgWidth,
                        reorderState,
                        item,
                        expanded,
                        offset,
                        useList,
                        coroutineScope,
                        pageViewModel,
                        loading,
                    )
                }
            },
        )
    }
}
