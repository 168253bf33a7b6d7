/*
 * Copies the page being edited under a new title on the IO dispatcher, then closes the copy
 * dialog.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.utils.CopyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfirmCopyTitle(
    private val coroutineScope: CoroutineScope,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val editPage: MutableState<PageModel>
) : (String) -> Unit {
    override fun invoke(title: String) {
        coroutineScope.launch {
            // editPage.value is read here when the coroutine runs, not when invoke is called.
            withContext(Dispatchers.IO) {
                CopyModel()
                    .apply { copyPage(editPage.value, title) }
                    .execute()
            }
        }
        // Runs right after launch, so the dialog closes before the copy finishes.
        showCopyTitleDialog.value = false
    }
}
