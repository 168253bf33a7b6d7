/*
 * Saves mind map JSON for a page on the IO dispatcher by writing a temp file, renaming it onto the
 * asset file, then recording the asset, a log entry and the page.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.LogModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes the mind map JSON into the page's content asset, creating the asset if needed.
suspend fun saveMindMapContent(contentStr: String, currentPage: PageModel) {
    withContext(Dispatchers.IO) {
        // A literal "null" payload is not saved
        if (contentStr == "null") return@withContext
        // Decides below whether the asset row is inserted or updated.
        val isNew: Boolean
        var asset = currentPage.contentAsset
        if (asset == null) {
            val id = currentPage.id
            asset = AssetModel(parentType = "page", parentId = currentPage.id, pageId = id)
            // The file name comes from the asset id, so an id "abc" gives "abc.json".
            asset.name = asset.id + ".json"
            isNew = true
        } else {
            isNew = false
        }

        val tempFile = User.tempFile
        tempFile.writeText(contentStr)

        val file = asset.file
        // The text reaches the asset file by a rename of the temp file rather than a direct write.
        tempFile.renameTo(file)

        if (isNew) {
            DbManager.assetDao().insert(asset)
            // This links the new asset to the page.
            currentPage.contentId = asset.id
        } else {
            AssetViewModel.instance.update(asset)
        }

        LogModel.addLog(currentPage, file)
        // Runs last so a newly set contentId is saved with the page.
        PageViewModel.instance.update(currentPage)
    }
}
