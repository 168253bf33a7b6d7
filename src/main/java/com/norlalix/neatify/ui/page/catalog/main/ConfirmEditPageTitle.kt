/*
 * Renames the page being edited, saves it through the page view model and then closes the edit
 * dialog.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmEditPageTitle(
    private val coroutineScope: CoroutineScope,
    private val editPage: MutableState<PageModel>,
    private val pageViewModel: PageViewModel,
    private val showEditPageDialog: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(newTitle: String) {
        coroutineScope.launch {
            // Sets the title on the existing PageModel object rather than assigning a new value,
            // so editPage itself records no state write.
            editPage.value.apply { title = newTitle }.let { page ->
                pageViewModel.update(page)
                // Runs only after update returns.
                showEditPageDialog.value = false
            }
        }
    }
}
