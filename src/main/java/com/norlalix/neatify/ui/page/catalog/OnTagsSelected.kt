/*
 * Passes the chosen tag titles and the edited page's id to the TagViewModel singleton, then hides
 * the tag dialog.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.TagViewModel

/**
 * 确认选择标签后的回调。
 */
class OnTagsSelected(
    private val editPage: MutableState<PageModel?>,
    private val showEditTagDialog: MutableState<Boolean>
) : (List<String>) -> Unit {
    override fun invoke(tagTitles: List<String>) {
        val tvm = TagViewModel.getInstance()
        // Throws if editPage is null, so in that case the dialog stays open.
        val ep = editPage.value!!
        tvm.updatePageUseTags(tagTitles, ep.id)
        showEditTagDialog.value = false
    }
}
