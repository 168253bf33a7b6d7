/*
 * Makes a folder tree row clickable with no press feedback, passing its expanded flag, the shared
 * expanded-id list and the folder to FolderTreeToggleExpand.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.norlalix.neatify.database.FolderModel

internal fun Modifier.folderTreeItemClickable(
    isExpanded: Boolean,
    expandIds: SnapshotStateList<String>,
    item: FolderModel,
) = composed {
    // composed lets remember keep one interaction source across recompositions.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // A null indication hides the ripple.
    clickable(interactionSource = mutableInteractionSource, indication = null, onClick = FolderTreeToggleExpand(isExpanded, expandIds, item))
}
