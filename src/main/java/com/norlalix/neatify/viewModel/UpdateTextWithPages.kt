/*
 * Refreshes the stored preview text of pages from their asset files in the background. Pages whose
 * preview changed are passed to the view model's update in one call.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.ContentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PageViewModel.updateTextWithPagesBlock(pages: List<PageModel>) {
    viewModelScope.launch {
        // The database lookups, the file reads and the final update all run on the IO dispatcher,
        // off the main thread.
        withContext(Dispatchers.IO) {
            val modifiedList = ArrayList<PageModel>()
            pages.forEach {
                if (it.type == "page") {
                    // A page with no asset row or no existing file keeps its old text and is not
                    // collected.
                    val asset = DbManager.assetDao().getById(it.contentId)
                    asset?.let { assets ->
                        val file = User.getAssetFile(it.id, assets.name)
                        if (file.exists()) {
                            val content = file.readText()
                            // Preview text: line breaks removed, at most 100 chars, never empty
                            var text =
                                Regex("[\n\r]").replace(ContentUtils.getText(content), "")
                            text = if (text.length > 100) {
                                text.substring(0, 100)
                            } else {
                                text.ifEmpty { " " }
                            }
                            // The page objects in the caller's list are changed in place, and
                            // pages whose text is unchanged are skipped.
                            if (it.text != text) {
                                it.text = text
                                modifiedList.add(it)
                            }
                        }
                    }
                }
            }
            // This still runs when nothing changed, passing zero pages.
            update(*modifiedList.toTypedArray(), isModified = false)
        }
    }
}
