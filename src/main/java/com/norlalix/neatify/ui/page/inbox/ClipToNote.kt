/*
 * Turns the selected inbox item into a copy marked "clipToNote" that carries the article's title
 * and content, then clears the loading and clip flags and opens the folder-select dialog.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.ArticleData
import com.norlalix.neatify.utils.network.InBoxItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clipToNote(
    showLoading: MutableState<Boolean>,
    selInbox: MutableState<InBoxItem?>,
    article: ArticleData,
    showFolderSelectDialog: MutableState<Boolean>,
    isClipToNote: MutableState<Boolean>
) {
    withContext(Dispatchers.Default) {
        showLoading.value = false
        // An item must already be selected, since the `!!` throws when selInbox is null.
        selInbox.value = selInbox.value!!.copy().apply {
            type = "clipToNote"
            title = article.title
            contentStr = article.content
        }
        showFolderSelectDialog.value = true
        isClipToNote.value = false
    }
}
