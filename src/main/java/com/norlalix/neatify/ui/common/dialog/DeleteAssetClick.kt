/*
 * Click handler, called as a no-argument function, that hides the preview and then, in a nested
 * coroutine, deletes the edited asset and reloads the asset list state.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeleteAssetClick(
    private val coroutineScope: CoroutineScope,
    private val showPreview: MutableState<Boolean>,
    private val editAsset: MutableState<AssetModel?>,
    private val assetList: MutableState<List<AssetModel>>,
    private val assetViewModel: AssetViewModel,
    private val pageViewModel: PageViewModel,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            showPreview.value = false
            // Remove the edited asset, then reload the list.
            coroutineScope.launch {
                // Needs a non-null editAsset; the !! assertion throws otherwise.
                remove(editAsset.value!!)
                // Runs only after remove returns.
                getAssetList(assetList, assetViewModel, pageViewModel)
            }
        }
    }
}
