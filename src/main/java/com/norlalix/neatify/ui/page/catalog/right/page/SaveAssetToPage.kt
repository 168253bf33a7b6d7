/*
 * Stores a base64 payload as an asset named "base64" plus the extension and links it to the
 * currently selected page. If the insert returns an asset, it switches to the main dispatcher and
 * hands the asset to saveAssetCallback.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveAssetToPage(
    extension: String,
    assetViewModel: AssetViewModel,
    base64: String,
    nwvi: NoteWebViewInterface,
    successId: Int
) {
    val name = "base64$extension"
    // `!!` throws if no page is selected, and the cast fails if the selected value is not a
    // PageModel. docId and pageId both take the same id.
    val docId = (PageViewModel.getInstance().selPage.value!! as PageModel).id
    val pageId = (PageViewModel.getInstance().selPage.value!! as PageModel).id
    val asset = assetViewModel.insert(null, null, null, base64, null, name, docId, pageId, "page")
    // A null result from insert ends the call without any callback.
    if (asset != null) {
        withContext(Dispatchers.Main) {
            saveAssetCallback(nwvi, asset, successId)
        }
    }
}
