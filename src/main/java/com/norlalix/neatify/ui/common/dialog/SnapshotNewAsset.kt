package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.R
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.viewModel.AppViewModel

/**
 * The "new snapshot" button: with no asset being edited, the title input creates a snapshot.
 */
internal fun newAssetClick(
    appViewModel: AppViewModel,
    context: Context,
    editAsset: MutableState<AssetModel?>,
    showInputTitleDialog: MutableState<Boolean>,
) {
    editAsset.value = null
    showInputTitleDialog.value = true
}

/**
 * Tells the user whether the snapshot was saved.
 */
internal fun notifySaved(context: Context, isSuccess: Boolean) {
    Toast.makeText(context, if (isSuccess) R.string.save_success else R.string.failed, Toast.LENGTH_SHORT).show()
}
