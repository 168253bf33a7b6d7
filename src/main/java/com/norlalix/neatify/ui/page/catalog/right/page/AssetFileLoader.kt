/*
 * Fetches the asset file for a page message's id from the shared asset view model; the result may
 * be null.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.norlalix.neatify.models.PageMessage
import com.norlalix.neatify.viewModel.AssetViewModel
import java.io.File

internal suspend fun loadAssetFile(json: PageMessage): File? {
    return AssetViewModel.getInstance().getAssetFile(json.id)
}
