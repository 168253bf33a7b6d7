/*
 * On tap, toggles one tag in the selection. It copies the current selTags, removes the tag if it
 * is selected or appends tags[item] if it is not, and posts the new list to TagViewModel's
 * selTags.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.geometry.Offset

import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.viewModel.TagViewModel

class TagTapCallback(
    private val isDraggingState: MutableState<Boolean>,
    private val isSelected: MutableState<Boolean>,
    private val selIndex: MutableState<Int>,
    private val tags: State<List<TagModel>>,
    private val item: Int,
    private val selTags: State<List<TagModel>>
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // Taps that land while a drag is in progress are ignored, so dragging never changes the
        // selection.
        if (!isDraggingState.value) {
            val list = selTags.value
                .toMutableStateList()
            if (isSelected.value) {
                // selIndex must be the tag's position in selTags, not in tags; for example, a tag
                // held at selTags[2] is removed with index 2.
                list.removeAt(selIndex.value)
            } else {
                list.add(tags.value[item])
            }
            TagViewModel.getInstance().selTags.postValue(list)
        }
    }
}
