/*
 * Turns a downloaded record's JSON into a PageModel, marks it synced and stamps the record's
 * update time. It fills missing type, ext and remark with defaults, then inserts it or updates the
 * stored row. Finally it passes the page to updateTextWithPages and runs the optional callback.
 */
package com.norlalix.neatify.viewModel

import com.google.gson.Gson
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.utils.network.DownloadRecord

suspend fun saveDownloadRecordPage(
    downloadRecord: DownloadRecord,
    pageViewModel: PageViewModel,
    callback: (() -> Unit)?
) {
    val dataJson = downloadRecord.dataJson
    // Gson can leave fields null whatever their Kotlin type, hence the null checks below.
    val fromJson = Gson().fromJson(dataJson, PageModel::class.java)
    fromJson.synced = 1

    fromJson.updatedTime = downloadRecord.updateTime

    if (fromJson.type == null) {
        fromJson.type = "page"
    }
    if (fromJson.ext == null) {
        fromJson.ext = "json"
    }

    if (fromJson.remark == null) {
        fromJson.remark = ""
    }

    val oldPage = DbManager.pageDao().getById(fromJson.id)
    if (oldPage == null) {
        DbManager.pageDao().insert(fromJson)
    } else if (oldPage.id == fromJson.id) {
        // An existing page keeps its local text instead of the downloaded one.
        fromJson.text = oldPage.text
        DbManager.pageDao().update(fromJson)
    }

    // Runs for both the inserted and the updated page.
    pageViewModel.updateTextWithPages(listOf(fromJson))

    callback?.invoke()
}
