/*
 * Stores a chosen file as an asset of the given page. It then passes the asset's id and a WebView
 * asset-loader URL to the mind map's JavaScript upload callback.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

import android.content.Context
import android.net.Uri
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.AssetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadAssetToMindMap(
    assetViewModel: AssetViewModel,
    context: Context,
    uri: Uri,
    selPage: PageModel,
    mindMapViewerInterface: MindMapViewerInterface,
    ) {
    val asset = assetViewModel.insert(
        context,
        uri,
        pageId = selPage.id,
        parentId = selPage.id,
        parentType = "page",
    )
    // No callback runs if the insert returns null.
    if (asset != null) {
        val assetFile = User.getAssetFile(asset.pageId, asset.name)
        if (assetFile.exists()) {
            val localSrc = assetFile.path
            // Map the local file path onto the WebView asset loader URL
            val path = localSrc.replace(
                User.filesDir.path,
                "https://appassets.androidplatform.net/files"
            )

            // The script call is switched to the main dispatcher, whichever dispatcher the caller
            // runs on.
            withContext(Dispatchers.Main) {
                mindMapViewerInterface.evaluateJavascript(
                    "window.fnmm.uploadImageFromAlbumCallback('${asset.id}','$path')"
                )
            }
        }
    }
}
