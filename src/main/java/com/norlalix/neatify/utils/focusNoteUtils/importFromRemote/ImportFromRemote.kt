/*
 * Imports a user's remote note data into the app: importFromRemote logs in, prepares a cache
 * folder and an FNCos helper, fetches the list of record references, then hands off to doTask.
 * doTask fetches each record in turn by id and table name and routes it to a per-table saver. The
 * asset, mind map and page savers all receive the same three binding lists. Progress, failure and
 * completion go out through the Listener, which handle must set before the import starts.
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

class ImportFromRemote {

    val api = FNApi()
    val maxQueue = 3
    var queue = maxQueue
    /**
     * Passed to the asset, mind map and page savers on every call and never cleared here, so each
     * save sees entries left by earlier records.
     */
    val pageBindAssetList: MutableList<PageBindAssets> = mutableListOf()
    val mindMapBindAssetList: MutableList<MindMapBindAssets> = mutableListOf()
    val pageBindMindMapList: MutableList<PageBindMindMaps> = mutableListOf()
    var simpleRecordList: List<SimpleRecord> = emptyList()
    var current = 0
    var total = 0

    var tempDir: File = File("")

    var mListener: Listener? = null

    suspend fun importFromRemote(context: Context, identity: String, credential: String) {
        val it = api.login(identity, credential)
        // A missing reply and a reply without a token both count as failure; the server's msg
        // picks the string resource, and any other message, or none, falls back to login_failed.
        if (it?.data?.token == null) {
            mListener?.onFailed(
                when (it?.msg) {
                    "identity_or_pass_error" -> R.string.identity_or_pass_error
                    "identity_not_exist" -> R.string.identity_not_exist
                    else -> R.string.login_failed
                }
            )
            return
        }
        // finish deletes this folder once every record has been handled.
        tempDir = File(context.cacheDir, "focus_note")
        tempDir.mkdirs()
        val cos = FNCos(tempDir).init(context, api)
        if (cos == null) {
            mListener?.onFailed(R.string.network_error)
            return
        }

        val remoteInfo = api.getRemoteInfo()
        if (remoteInfo == null) {
            mListener?.onFailed(R.string.network_error)
            return
        }
        simpleRecordList = remoteInfo
        total = simpleRecordList.size
        // doTask works through every record, calling itself, then finishes; an empty list
        // finishes at once.
        doTask(cos, context)
    }

    suspend fun doTask(cos: FNCos, context: Context) {
        // current is the index of the next record, so all are done when it reaches total.
        // finish() runs only when queue is back at maxQueue, meaning no task is in flight.
        if (total <= current) {
            if (queue == maxQueue) finish()
            return
        }
        if (queue <= 0) return
        queue--
        val sr = simpleRecordList[current]
        // current moves on before the query, so a record whose query returns null is skipped but
        // still counted toward total.
        current++
        val it = api.queryById(sr.id, sr.tableName)
        if (it != null) {
            // Example: with 4 records the first reports 1, 4, 0.25 and the last reports 4, 4, 1.0.
            mListener?.onProgress(current, total, current.toFloat() / total.toFloat())
            when (it.tableName) {
                "assets" -> FNAsset.saveToAsset(
                    context,
                    it,
                    cos,
                    pageBindMindMapList,
                    pageBindAssetList,
                    mindMapBindAssetList
                )

                "mindMaps" -> FNMindMap.saveToPageOrMindMap(
                    context,
                    it,
                    cos,
                    pageBindMindMapList,
                    pageBindAssetList,
                    mindMapBindAssetList
                )

                "bookmarks" -> FNBookmark.saveToBookmark(it)
                "pages" -> FNPage.saveToPage(
                    context,
                    it,
                    cos,
                    pageBindMindMapList,
                    pageBindAssetList,
                    mindMapBindAssetList
                )

                "notes" -> {
                    // The note with id quick-pages is not passed to FNNote.saveToFolder; every
                    // other note is.
                    if (it.id != "quick-pages") FNNote.saveToFolder(it)
                }

                "tags" -> FNTag.saveToTag(it)
                "groups" -> {
                    // Likewise the group with id all-files is skipped.
                    if (it.id != "all-files") FNGroup.saveToFolder(it)
                }

                else -> {}
            }
        }
        // The slot is given back before recursing, so the final call sees queue equal to maxQueue
        // and calls finish.
        queue++
        doTask(cos, context)
    }

    fun finish() {
        // Reports 1F directly; this matches current/total once every record has been counted.
        mListener?.onProgress(current, total, 1F)
        tempDir.deleteRecursively()
        mListener?.onFinish()
    }

    /**
     * Returns this so the listener can be attached in the same expression that creates the
     * importer; callbacks made before this call have no target.
     */
    fun handle(listener: Listener): ImportFromRemote {
        mListener = listener
        return this
    }

    interface Listener {
        /**
         * msgId is a string resource id, as the R.string values passed to it above show.
         */
        fun onFailed(msgId: Int)
        fun onProgress(current: Int, total: Int, percent: Float)
        fun onFinish()
    }
}
