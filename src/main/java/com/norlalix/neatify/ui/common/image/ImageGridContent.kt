/*
 * Feeds the shared image list into a lazy grid as one item per entry, keyed by ImageGridKey of
 * that entry, and hands each slot's drawing to ImageGridItemContent along with the loading flag,
 * reorder state, launcher, camera Uri holder and change callback it needs.
 */
package com.norlalix.neatify.ui.common.image

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyGridState

/**
 * Used as the grid's content block; every field is passed through unchanged to each item's
 * content.
 */
internal class ImageGridContent(
    private val useList: MutableState<List<ImageItem>>,
    private val loading: MutableState<Boolean>,
    private val imgWidth: Int,
    private val reorderState: ReorderableLazyGridState,
    private val context: Context,
    private val imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val tempCameraUri: MutableState<Uri?>,
    private val coroutineScope: CoroutineScope,
    private val onChange: (List<ImageItem>) -> Unit,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // Read once so that the count, the keys and the item content all index into the same list
        // snapshot, even if useList is replaced in the meantime.
        val value = useList.value
        scope.items(
            count = value.size,
            key = { index -> ImageGridKey(value[index]) },
            itemContent = { index -> ImageGridItemContent(
                items = value,
                loading = loading,
                imgWidth = imgWidth,
                reorderState = reorderState,
                context = context,
                imageLauncher = imageLauncher,
                tempCameraUri = tempCameraUri,
                useList = useList,
                coroutineScope = coroutineScope,
                onChange = onChange
            )(this, index) }
        )
    }
}
