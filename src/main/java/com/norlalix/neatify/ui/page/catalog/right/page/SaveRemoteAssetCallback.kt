/*
 * Adapts a (File?) -> Unit callback so that a received temp file is saved in a coroutine. The
 * pageId, nwvi and successId captured at construction are passed on to
 * saveRemoteAssetInBackground.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.lifecycle.viewModelScope

import com.norlalix.neatify.viewModel.AssetViewModel

import java.io.File

import kotlinx.coroutines.launch

internal class SaveRemoteAssetCallback(
    private val pageId: String,
    private val nwvi: NoteWebViewInterface,
    private val successId: Int
) : (File?) -> Unit {
    override fun invoke(tempFile: File?) {
        val assetViewModel = AssetViewModel.getInstance()
        // invoke returns at once. The save runs in viewModelScope, so it is cancelled when that
        // view model is cleared.
        assetViewModel.viewModelScope.launch {
            saveRemoteAssetInBackground(tempFile, pageId, nwvi, successId)
        }
    }
}
