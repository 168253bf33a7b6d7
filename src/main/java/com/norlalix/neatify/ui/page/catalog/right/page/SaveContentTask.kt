/*
 * Stores a page's content JSON as its asset file, then updates the page record. Without an asset
 * under the page's content id, a new one named after the page id is written, inserted and linked
 * to the page; otherwise the existing file is replaced and its record updated. The callback runs
 * last.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.LogModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File

internal suspend fun saveContent(nwvi: NoteWebViewInterface, contentStr: String, title: String, text: String, locked: Int, callback: (() -> Unit)?) {

    /* Save content inserting or updating its corresponding asset */

    val asset = DbManager.assetDao().getById(nwvi.currentPage.contentId)
    if (asset == null) {
        /* Asset doesn't exist, create a new one */
        val newAsset = AssetModel()

        newAsset.pageId = nwvi.currentPage.id
        newAsset.parentId = nwvi.currentPage.id
        newAsset.parentType = "page"
        newAsset.name = nwvi.currentPage.id + ".json"
        newAsset.synced = 0

        val file: File = User.getAssetFile(nwvi.currentPage.id, newAsset.name)
        file.writeText(contentStr)

        DbManager.assetDao().insert(newAsset)
        nwvi.currentPage.contentId = newAsset.id

        LogModel.addLog(nwvi.currentPage, file)
    }
    else {
        // Writing to the temp file first means the asset file is only replaced once the full text
        // is written.
        val tempFile: File = User.tempFile
        tempFile.writeText(contentStr)

        val file: File = User.getAssetFile(nwvi.currentPage.id, asset.name)
        tempFile.renameTo(file)

        AssetViewModel.getInstance().update(asset)

        LogModel.addLog(nwvi.currentPage, file)
    }

    nwvi.currentPage.title = title
    // Keeps at most 100 characters, so 250 characters become the first 100; empty text becomes one
    // space.
    nwvi.currentPage.text = if (text.length > 100) text.substring(0, 100) else (text.ifEmpty { " " })
    nwvi.currentPage.locked = locked

    PageViewModel.getInstance().update(nwvi.currentPage)

    callback?.invoke()
}
