/*
 * Turns an ops JSON array string, passed in through a plain (String) -> Unit callback, into a
 * saved page for the selected inbox item. invoke returns at once. The launched coroutine on
 * Dispatchers.Default wraps the ops in a page document and creates the record in the chosen
 * folder. It then passes the item to deleteInbox and resets the viewer, toast and folder dialog
 * flags.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class SaveOpsLauncher(
    private val coroutineScope: CoroutineScope,
    private val selInbox: MutableState<InBoxItem?>,
    private val folder: FolderModel,
    private val pageViewModel: PageViewModel,
    private val listItems: LazyPagingItems<InBoxItem>,
    private val showPageViewer: MutableState<Boolean>,
    private val showToast: MutableState<Boolean>,
    private val showFolderSelectDialog: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(opsStr: String) {
        coroutineScope.launch {
            withContext(Dispatchers.Default) {
                // For opsStr [{"insert":"Hi"}] and title Note, this gives
                // {"contents":{"ops":[{"insert":"Hi"}]},"title":"Note"}, though key order may
                // differ. Text that is not a JSON array makes JSONArray throw JSONException before
                // any record is created.
                val contentStr = JSONObject().apply {
                    val contents = JSONObject()
                    contents.put("ops", JSONArray(opsStr))
                    put("contents", contents)
                    put("title", selInbox.value!!.title)
                }.toString()

                pageViewModel.create(
                    title = selInbox.value!!.title,
                    type = "page",
                    ext = "json",
                    contentStr = ContentUtils.fixPageContent(contentStr),
                    parentId = folder.id
                ).also {
                    deleteInbox(listItems, selInbox.value!!)
                }

                showPageViewer.value = false
                showToast.value = true
                showFolderSelectDialog.value = false
            }
        }
    }
}
