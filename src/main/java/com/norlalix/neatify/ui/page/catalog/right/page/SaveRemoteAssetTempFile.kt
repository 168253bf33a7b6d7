/*
 * Turns a temp file into a page asset and deletes the temp file. If the stored asset file then
 * exists, it calls window.saveRemoteAssetCB in the WebView with the asset id, the asset's URL and
 * successId.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.AssetViewModel

import java.io.File

internal suspend fun saveRemoteAssetTempFile(
    tempFile: File?,
    pageId: String,
    nwvi: NoteWebViewInterface,
    successId: Int
) {
    // A null file ends the call quietly, so the page gets no JavaScript callback.
    if (tempFile == null) {
        return
    }
    val asset =
        AssetViewModel.getInstance().create(tempFile.path, pageId, pageId, "page")
    // The temp file is deleted whether or not create returned an asset.
    tempFile.delete()
    if (asset != null) {
        val assetFile = User.getAssetFile(asset.pageId, asset.name)
        if (assetFile.exists()) {
            // Map the local file path to the URL served to the WebView
            val url = assetFile.path.replace(User.filesDir.path, "https://appassets.androidplatform.net/files", false)
            // post queues the script on the WebView's UI thread, because this function runs on IO.
            nwvi.webView.post {
                nwvi.evaluateJavascript("window.saveRemoteAssetCB('" + asset.id + "','" + url + "', " + successId + ")")
            }
        }
    }
}
