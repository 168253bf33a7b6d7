/*
 * Restores a page from a logged PageViewerData on the IO dispatcher. It finds the page by id or
 * creates it, copies the logged content file into the page's asset for file-backed types, and adds
 * a new log entry. It then reloads the web view when the restored page is the one currently
 * selected.
 */
package com.norlalix.neatify.viewModel

import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.LogModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.copyTo

suspend fun PageViewModel.recoverPageFromLogBlock(pageViewerData: PageViewerData) {
    withContext(Dispatchers.IO) {
//        get or create page
        val page = DbManager.pageDao().getById(pageViewerData.pageId) ?: kotlin.run {
//         create page
            val page = create(
                pageViewerData.title,
                pageViewerData.type,
                pageViewerData.ext,
                pageViewerData.remark,
                "unknown-folder"
            )
            // The page is created only when no row exists for pageId; the asset name and path
            // below use this page's id.
            page
        }
        // Only these three types have their content file copied into an asset; any other type just
        // gets a log entry for the page.
        when (pageViewerData.type) {
            "page", "pdf", "mindmap" -> {
//                get old asset
                DbManager.assetDao().getById(page.contentId).let { asset ->
                    if (asset == null) {
//                        create new asset
                        val ext = if (pageViewerData.ext.isNotEmpty()) {
                            ".${pageViewerData.ext}"
                        } else {
                            ""
                        }
                        val newAsset = AssetModel().also {
                            it.pageId = page.id
                            it.parentId = page.id
                            it.parentType = "page"
                            // The name is the page id plus the extension: id p1 with ext pdf gives
                            // p1.pdf, and an empty ext gives just p1.
                            it.name = "${page.id}${ext}"
                            it.synced = 0
                        }
                        val newAssetFile =
                            User.getAssetFile(page.id, newAsset.name)
                        // The copy overwrites any file at that path and runs before the insert and
                        // the log, so both point to a file already on disk.
                        pageViewerData.contentFile.copyTo(newAssetFile, true)
                        DbManager.assetDao().insert(newAsset)
                        LogModel.addLog(page, newAssetFile)
                    } else {
//                        copy file to asset
                        val oldAssetFile =
                            User.getAssetFile(page.id, asset.name)
                        pageViewerData.contentFile.copyTo(oldAssetFile, true)
                        // The existing asset keeps its name; only its file contents are replaced
                        // before it is passed to update.
                        AssetViewModel.instance.update(asset)
                        LogModel.addLog(page, oldAssetFile)
                    }
                }
            }

            else -> {
                LogModel.addLog(page)
            }
        }

//    if pageViewerData is in selected page then reload
        if (pageViewerData.pageId == this@recoverPageFromLogBlock.selPage.value?.id) {
            // Only the page type is reloaded into the note web view; pdf and mindmap pages are not
            // reloaded here.
            if (pageViewerData.type == "page") {
                WebViewViewModel.instance.noteWebViewInterface.load(this@recoverPageFromLogBlock.selPage.value!!)
            }
        }
    }
}
