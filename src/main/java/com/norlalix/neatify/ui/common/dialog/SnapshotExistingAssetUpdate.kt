/*
 * Saves changes to an asset that already exists, then reloads the asset list so the UI shows them.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel

suspend fun updateExistingAsset(
    assetViewModel: AssetViewModel,
    existAsset: AssetModel,
    assetList: MutableState<List<AssetModel>>,
    pageViewModel: PageViewModel
) {
    assetViewModel.update(existAsset)
    // Runs only after update returns, so the reload sees the saved change.
    getAssetList(assetList, assetViewModel, pageViewModel)
}
