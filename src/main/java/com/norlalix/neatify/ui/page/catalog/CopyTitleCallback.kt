/*
 * Takes a chosen title as a function object, launches copyPageTitle on the page being edited, then
 * closes the dialog.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CopyTitleCallback(
    private val coroutineScope: CoroutineScope,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val editPage: MutableState<PageModel>,
) :
    (String) -> Unit {
    override fun invoke(title: String) {
        coroutineScope.launch {
            copyPageTitle(editPage, title)
        }
        // This runs right after the launch, so the dialog closes before the copy finishes.
        showCopyTitleDialog.value = false
    }
}
