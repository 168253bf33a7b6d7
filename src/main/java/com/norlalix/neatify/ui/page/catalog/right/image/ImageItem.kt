/*
 * Renders one rounded, cropped image tile in a reorderable grid, plus a context menu whose action
 * removes that image. A tap writes the touch position into the shared offset state and sets the
 * shared expanded flag, which the menu reads. The menu callback switches to Dispatchers.IO, builds
 * the list of ids that remain once this item is left out, passes it to updateData with the loading
 * flag, and then removes this item's asset through AssetViewModel.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * The MutableState fields belong to the caller, so writing to them here updates whatever else
 * reads them.
 */
class ImageItem(
    private val imgWidth: Int,
    private val reorderState: ReorderableLazyGridState,
    private val item: PageImageData,
    private val expanded: MutableState<Boolean>,
    private val dpOffset: MutableState<DpOffset>,
    private val useList: MutableState<List<PageImageData>>,
    private val coroutineScope: CoroutineScope,
    private val pageViewModel: PageViewModel,
    private val loading: MutableState<Boolean>,
) {
    @Composable
    operator fun BoxScope.invoke(dragging: Boolean) {

        // Gives a 16dp shadow while the tile is dragged and none at rest.
        val elevation by animateDpAsState(if (dragging) 16.dp else 0.dp)

        Image(
            painter = rememberAsyncImagePainter(item.file),
            contentDescription = "images",
            modifier = Modifier
                .shadow(elevation, RoundedCornerShape(8.dp))
                .size(imgWidth.dp)
                .clip(RoundedCornerShape(8.dp))
                .pointerInput(Unit) {
                    // The menu opens only when more than two images are in the list; with two or
                    // fewer, a tap does nothing.
                    detectTapGestures(onTap = {
                        if (useList.value.size > 2) {
                            // Converts the tap point from pixels to dp and lifts it 100dp.
                            dpOffset.value = DpOffset(it.x.toDp(), it.y.toDp() - 100.dp)
                            expanded.value = true
                        }
                    })
                }
                .detectReorderAfterLongPress(reorderState),
            contentScale = ContentScale.Crop,
        )

        //删除菜单
        com.norlalix.neatify.ui.page.catalog.right.image.Contextmenu(
            expanded = expanded,
            offset = dpOffset.value
        ) {
            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    val idList = mutableListOf<String>()

                    // Throws if the value is null.
                    val selectedPageTypeImagesList = pageViewModel.selPageTypeImageFileList.value!!
                    // An empty list returns before anything is updated or deleted.
                    if (selectedPageTypeImagesList.isEmpty()) return@withContext

                    // With ids [a, b, c] and this item b, idList becomes [a, c].
                    idList.addAll(selectedPageTypeImagesList.filter { it.id != item.id }.map { it.id })


                    updateData(useList, idList, loading, true)

                    val assetModel = AssetViewModel.instance.getAssetById(item.id)
                    // When no asset matches the id, only the list update happens.
                    if (assetModel != null) {
                        AssetViewModel.instance.deleteRealTemp(arrayOf(assetModel))
                    }
                }
            }
        }
    }
}
