/*
 * Deletes a tag through the shared TagViewModel instance, then drops it from the selection.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.toMutableStateList

import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.viewModel.TagViewModel

suspend fun TagViewModel.remove(
    tag: TagModel,
    selTags: List<TagModel>
) {
    TagViewModel.instance.deleteRealTemp(tag.id)
    // Match by id; when the tag isn't selected (-1), no new selection is posted.
    selTags.indexOfFirst { it.id == tag.id }.let {
        if (it != -1) {
            val updatedSelectedList = selTags.toMutableStateList().apply { removeAt(it) }
            TagViewModel.instance.selTags.postValue(updatedSelectedList)
        }
    }
}
