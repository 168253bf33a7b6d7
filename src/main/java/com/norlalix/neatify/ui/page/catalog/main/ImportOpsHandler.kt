/*
 * Turns the ops string passed to this (String) -> Unit into a JSON page document with the title,
 * normalises it through ContentUtils and stores it under the folder. The work runs in a coroutine
 * on the supplied scope, so invoke returns at once.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.State
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

// Creates a page from the imported editor ops, then discards the temporary import file.
internal class ImportOpsHandler(
    private val coroutineScope: CoroutineScope,
    private val pageTitle: String,
    private val pageViewModel: PageViewModel,
    private val folder: FolderModel,
    private val appViewModel: AppViewModel,
    private val importTempFile: State<File?>,
) : (String) -> Unit {
    override fun invoke(opsStr: String) {
        coroutineScope.launch {
            val obj = JSONObject()
            // The resulting shape is {"contents":{"ops":[...]},"title":pageTitle}. If opsStr is
            // not a JSON array, JSONArray throws and the coroutine fails before any page is
            // created or any file is deleted.
            obj.put("contents", JSONObject().apply { put("ops", JSONArray(opsStr)) })
            obj.put("title", pageTitle)
            val content = ContentUtils.fixPageContent(obj.toString())
            pageViewModel.create(
                title = pageTitle,
                type = "page",
                ext = "json",
                parentId = folder.id,
                contentStr = content
            )
            // The deletion comes after create, so the temp file is kept if page creation throws.
            importTempFile.value!!.delete()
            appViewModel.importTempFile.postValue(null)
        }
    }
}
