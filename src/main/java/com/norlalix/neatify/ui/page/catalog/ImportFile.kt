/*
 * Imports the temporary file in importTempFile as a new entry in the given folder, and picks the
 * path by file extension. Markdown is sent through the note web view's JavaScript to become ops,
 * which are wrapped with the title and passed through ContentUtils.fixPageContent before
 * pageViewModel.create. Plain text becomes a single insert op. Focusnote and nf files go to
 * importFN and importNF. Each branch then deletes the temp file and posts null to
 * appViewModel.importTempFile, and any other extension does nothing.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import androidx.compose.runtime.State
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.focusNoteUtils.importFN
import com.norlalix.neatify.utils.importNF
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Precondition: importTempFile.value must be non-null, since every access uses !!. The
 * coroutineScope is used only for the markdown branch's work after the JavaScript callback.
 */
suspend fun importFile(
    noteWebViewInterface: NoteWebViewInterface,
    pageViewModel: PageViewModel,
    folder: FolderModel,
    appViewModel: AppViewModel,
    context: Context,
    importTempFile: State<File?>,
    coroutineScope: CoroutineScope
) {
    withContext(Dispatchers.IO) {
        // The title is the file name without its extension, so notes.md gives notes.
        val title = importTempFile.value!!.nameWithoutExtension
        when (importTempFile.value!!.extension) {
            "md" -> {
                // The text is URI-encoded here and decoded in JavaScript so quotes and line breaks
                // cannot break the single-quoted literal. The result arrives later in the callback
                // as a JSON array string.
                noteWebViewInterface.evaluateJavascript(
                    "window.markdownToDelta(decodeURIComponent('${
                        CommonUtils.encodeURIComponent(
                            importTempFile.value!!.readText()
                        )
                    }'))"
                ) { opsStr ->
                    coroutineScope.launch {
                        // The callback can run after withContext has returned, so creation,
                        // deletion and reset happen in coroutineScope rather than in this suspend
                        // call.
                        pageViewModel.create(
                            title = title,
                            type = "page",
                            ext = "json",
                            parentId = folder.id,
                            contentStr = ContentUtils.fixPageContent(
                                JSONObject().apply {
                                    put("contents", JSONObject().apply {
                                        put("ops", JSONArray(opsStr))
                                    })
                                    put("title", title)
                                }.toString()
                            )
                        )
                        importTempFile.value!!.delete()
                        appViewModel.importTempFile.postValue(null)
                    }
                }
            }
            "txt" -> {
                // The whole file becomes one insert op, and unlike markdown it gets no
                // fixPageContent pass.
                pageViewModel.create(
                    title = title,
                    type = "page",
                    ext = "json",
                    parentId = folder.id,
                    contentStr = JSONObject().run {
                        put("title", title)
                        put("contents", JSONObject().run {
                            put("ops", JSONArray().apply {
                                put(JSONObject().apply {
                                    put(
                                        "insert",
                                        importTempFile.value!!.readText()
                                    )
                                })
                            })
                        })
                        toString()
                    }
                )
                importTempFile.value!!.delete()
                appViewModel.importTempFile.postValue(null)
            }
            "focusnote" -> {
                importFN(
                    context,
                    importTempFile.value!!,
                    title,
                    if (folder.id == "unknown-folder") "root-folder" else folder.id
                )
                importTempFile.value!!.delete()
                appViewModel.importTempFile.postValue(null)
            }
            "nf" -> {
                importNF(
                    importTempFile.value!!,
                    title,
                    folder.id
                )
                importTempFile.value!!.delete()
                appViewModel.importTempFile.postValue(null)
            }
        }
    }
}
