/*
 * Draws one grid slot in one of three ways, chosen from the entry and the shared loading flag. An
 * entry without an asset becomes a plus tile whose click runs ImageCaptureClick with the launcher
 * and the camera Uri holder. While loading is true, an entry with an asset is drawn as a plain
 * cropped picture of its file, with no reordering. Otherwise it is wrapped in a ReorderableItem
 * and drawn by ReorderableImageItem, which also receives the shared list, the coroutine scope and
 * the onChange callback.
 */
package com.norlalix.neatify.ui.common.image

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
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyGridState

internal class ImageGridItemContent(
    private val items: List<ImageItem>,
    private val loading: MutableState<Boolean>,
    private val imgWidth: Int,
    private val reorderState: ReorderableLazyGridState,
    private val context: Context,
    private val imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val tempCameraUri: MutableState<Uri?>,
    private val useList: MutableState<List<ImageItem>>,
    private val coroutineScope: CoroutineScope,
    private val onChange: (List<ImageItem>) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index comes from the grid and must lie within items, which is the same snapshot that
        // set the grid's item count.
        val item = items[index]

        // An entry without an asset is shown as the "add image" tile
        if (item.asset == null) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // A square of imgWidth dp; the clip comes after the background and border but
                // before clickable, so the click indication stays inside the 8 dp rounded corners.
                Box(
                    modifier = Modifier
                        .size(imgWidth.dp, imgWidth.dp)
                        .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
                        .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(
                            onClick = ImageCaptureClick(context, imageLauncher, tempCameraUri)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    FaIcon(
                        faIcon = FaSolidIcon.plus,
                        size = 16.sp
                    )
                }
            }
        } else {
            if (loading.value) {
                // Coil loads item.file asynchronously; this branch sets up no drag handling and no
                // context menu state.
                Image(
                    painter = rememberAsyncImagePainter(item.file),
                    contentDescription = "images",
                    modifier = Modifier
                        .size(imgWidth.dp, imgWidth.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Remembered only in this branch, so the menu visibility and its offset are
                // discarded whenever loading turns true, and they start over as hidden at zero
                // once it turns false again.
                val isContextMenuVisible = remember { mutableStateOf(false) }
                val coordinator = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }

                // The null check above lets item.asset.id serve as the reorder key; the library
                // supplies the isDragging flag that is passed on to ReorderableImageItem.
                scope.ReorderableItem(
                    reorderableState = reorderState,
                    key = item.asset.id,
                    content = { isDragging -> ReorderableImageItem(
                        imgWidth,
                        reorderState,
                        item,
                        isContextMenuVisible,
                        coordinator,
                        useList,
                        coroutineScope,
                        onChange
                    )(this, isDragging) }
                )
            }
        }
    }
}
