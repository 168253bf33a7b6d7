/*
 * Copies the page held in editPage under the given title by queueing it on a fresh CopyModel and
 * executing it on the IO dispatcher.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.utils.CopyModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 复制页面动作。
 */
class CopyPageAction(
    private val editPage: MutableState<PageModel?>,
    private val title: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val cm = CopyModel()
            // Throws if no page is being edited.
            val ep = editPage.value!!
            cm.copyPage(ep, title)
            cm.execute()
        }
    }
}
