/*
 * Toggles a folder's id in a shared list of expanded ids, either through a tap modifier or through
 * a plain function that callers invoke directly.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.norlalix.neatify.database.FolderModel

/**
 * The caller supplies isExpanded, and it must match whether item.id is already in expandIds, or a
 * tap may add a duplicate id or remove nothing.
 */
fun Modifier.treeItemClickable(
    isExpanded: Boolean,
    expandIds: SnapshotStateList<Any>,
    item: FolderModel,
) = composed {
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null,
    ) {
        if (isExpanded) {
            expandIds.remove(item.id)
        } else {
            expandIds.add(item.id)
        }
    }
}

/**
 * Shows or hides item's children in the move dialog's tree.
 */
internal fun toggleFolderExpanded(isExpanded: Boolean, expandIds: SnapshotStateList<String>, item: FolderModel) {
    // This does the same toggle as treeItemClickable, but for a list typed to String ids.
    if (isExpanded) {
        expandIds.remove(item.id)
    } else {
        expandIds.add(item.id)
    }
}
