/*
 * Produces the content of a lazy list for sync items. Each SyncItem in the observable list becomes
 * a 40dp row with a status icon followed by the item's display name.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.viewModel.SyncItem

/**
 * Implementing the function type lets an instance be passed wherever a LazyListScope content
 * lambda is expected.
 */
private class SyncListDialogContent(
    private val showList: SnapshotStateList<SyncItem>,
    private val angle: State<Float>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Because the source is a SnapshotStateList, adding or removing items recomposes the list.
        lazyColumn.items(showList) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Statuses 0, 1, 2 and 5 get fixed icons; every other value, such as 3 or 4, shows
                // the spinner.
                when (it.status) {
                    0 -> FaIcon(FaSolidIcon.check)
                    1 -> FaIcon(FaSolidIcon.arrowDownFromLine)
                    2 -> FaIcon(FaSolidIcon.arrowUpFromLine)
                    5 -> FaIcon(FaSolidIcon.xmark)
                    else -> {
                        // Spinner rotated by the shared angle animation
                        Box(
                            Modifier.graphicsLayer {
                                // The angle is read inside the graphicsLayer block, so each
                                // animation frame only redraws the layer instead of recomposing
                                // the row.
                                this.rotationZ = angle.value
                            },
                            contentAlignment = Alignment.TopStart
                        ) {
                            FaIcon(FaSolidIcon.spinner)
                        }

                    }
                }
                // The name sits 10dp after whichever icon was chosen.
                CommonText(it.showName, Modifier.padding(start = 10.dp))
            }
        }
    }
}
