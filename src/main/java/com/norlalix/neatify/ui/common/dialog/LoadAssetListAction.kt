/*
 * Returns a lambda that, when invoked, launches getAssetList in the given scope, so the list state
 * is refreshed from a coroutine rather than the calling click handler.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LoadAssetListAction(
    coroutineScope: CoroutineScope,
    assetList: MutableState<List<AssetModel>>,
    assetViewModel: AssetViewModel,
    pageViewModel: PageViewModel,
) = {
    coroutineScope.launch {
        getAssetList(assetList, assetViewModel, pageViewModel)
    }
}
