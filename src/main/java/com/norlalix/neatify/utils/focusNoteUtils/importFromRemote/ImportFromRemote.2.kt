/*
 * Imports a user's remote note data by logging in, setting up a storage client over a cache
 * directory, and then fetching records page by page. Each record goes to a saver picked by its
 * table name. The three binding lists are shared by the asset, page and mind map savers, so links
 * between records can build up across pages. The cache directory is removed only after the loop
 * ends.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

import android.content.Context
import com.norlalix.neatify.R
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models.FNAsset
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models.FNBookmark
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models.FNGroup
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models.FNMindMap
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models.FNNote
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models.FNPage
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models.FNTag
import java.io.File

suspend fun importFromRemote(
    context: Context, identity: String, credential: String, onProgress: (progress: Float) -> Unit
): ImportRes {
    val api = FNApi()
    val loginRst = api.login(identity, credential)
    val token = loginRst?.data?.token
    if (token == null) {
        // Two known server messages map to their own strings, while a null result or any other
        // message gives the generic login failure.
        val msgId = when (loginRst?.msg) {
            "identity_or_pass_error" -> R.string.identity_or_pass_error
            "identity_not_exist" -> R.string.identity_not_exist
            else -> R.string.login_failed
        }
        return ImportRes(false, msgId)
    }

    val focusNoteDir = File(context.cacheDir, "focus_note")
    focusNoteDir.mkdirs()

    val cos = FNCos(focusNoteDir).init(context, api) ?: return ImportRes(false, R.string.network_error)

    var pageIdListByTag = ArrayList<PageBindAssets>()
    var pageIdListByMindMap = ArrayList<PageBindMindMaps>()
    var mindMapIdListByAsset = ArrayList<MindMapBindAssets>()

    var pageNo = 1
    var pages = 1
    // pages starts at 1 and is replaced by the server's page count after each fetch, so with 3
    // pages progress goes 1/3, 2/3, 1.
    while (pageNo <= pages) {
        val list = api.listByIds(pageNo)
        // Only a failed first page aborts the import; a later null page is skipped, keeping the
        // last known page count.
        if (pageNo == 1 && list == null) return ImportRes(false, R.string.network_error)
        list?.let {
            pages = it.page.pages
            onProgress(pageNo.toFloat()/pages)

            // Unknown table names are ignored, and the group "all-files" and the note
            // "quick-pages" are not saved.
            it.page.records.forEach { item ->
                when (item.tableName) {
                    "assets" -> FNAsset.saveToAsset(context, item, cos, pageIdListByMindMap, pageIdListByTag, mindMapIdListByAsset)
                    "groups" -> if (item.id != "all-files") FNGroup.saveToFolder(item)
                    "notes" -> if (item.id != "quick-pages") FNNote.saveToFolder(item)
                    "pages" -> FNPage.saveToPage(context, item, cos, pageIdListByMindMap, pageIdListByTag, mindMapIdListByAsset)
                    "bookmarks" -> FNBookmark.saveToBookmark(item)
                    "tags" -> FNTag.saveToTag(item)
                    "mindMaps" -> FNMindMap.saveToPageOrMindMap(context, item, cos, pageIdListByMindMap, pageIdListByTag, mindMapIdListByAsset)
                }
            }
        }

        pageNo += 1
    }

    onProgress(1f)
    focusNoteDir.deleteRecursively()

    return ImportRes(true, R.string.import_completed)
}
