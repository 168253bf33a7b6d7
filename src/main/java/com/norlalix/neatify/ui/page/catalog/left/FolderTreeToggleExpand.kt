/*
 * Toggles a folder's expansion by removing its id from, or adding it to, the shared expanded-id
 * list, depending on the state captured when this object was built.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.database.FolderModel

class FolderTreeToggleExpand(
    private val isExpanded: Boolean,
    private val expandIds: SnapshotStateList<String>,
    private val item: FolderModel
) : () -> Unit {
    override fun invoke() {
        if (isExpanded) {
            expandIds.remove(item.id)
        } else {
            expandIds.add(item.id)
        }
    }
}
