/*
 * Launches a coroutine that removes the asset under edit, then calls onAssetChanged.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.AssetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.removeEditedAsset(
    editAsset: MutableState<AssetModel?>,
    onAssetChanged: () -> Unit
) = launch {
    // Throws if no asset is under edit.
    val asset = editAsset.value!!
    remove(asset)
    onAssetChanged()
}
