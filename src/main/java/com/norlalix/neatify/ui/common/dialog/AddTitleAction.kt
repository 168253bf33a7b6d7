/*
 * Builds a click handler for adding a title, gated on the pro flag: non-pro users get a purchase
 * dialog request, while pro users get the title input dialog opened with no asset selected for
 * editing.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.R
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.viewModel.AppViewModel

/**
 * Returns a lambda, so nothing runs until the caller invokes it.
 */
fun AddTitleAction(
    appViewModel: AppViewModel,
    context: Context,
    editAsset: MutableState<AssetModel?>,
    showInputTitleDialog: MutableState<Boolean>,
) = {
    if (appViewModel.isPro.value != true) {
        AppViewModel.instance.purchaseDialogConfig.postValue(
            PurchaseDialogConfig(
                true,
                context.getString(R.string.pro_feature_16)
            )
        )
    } else {
        editAsset.value = null
        showInputTitleDialog.value = true
    }
}
