/*
 * Saves the chosen tag titles for the page being edited through TagViewModel.getInstance(), then
 * closes the tag dialog. Unlike the title callbacks, it launches no coroutine of its own.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.TagViewModel

internal class SaveEditPageTags(
    private val editPage: MutableState<PageModel>,
    private val showEditTagDialog: MutableState<Boolean>
) : (List<String>) -> Unit {
    override fun invoke(tagTitles: List<String>) {
        TagViewModel.getInstance().updatePageUseTags(tagTitles, editPage.value.id)
        showEditTagDialog.value = false
    }
}
