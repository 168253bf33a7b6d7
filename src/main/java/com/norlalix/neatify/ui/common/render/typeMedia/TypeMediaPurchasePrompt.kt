/*
 * Asks for the purchase dialog by posting a PurchaseDialogConfig to the shared AppViewModel, built
 * with true and the pro_feature_18 text.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.content.Context
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.viewModel.AppViewModel

internal fun typeMediaPurchasePrompt(context: Context) {
    AppViewModel.instance.purchaseDialogConfig.postValue(
        PurchaseDialogConfig(
            true, context.getString(R.string.pro_feature_18)
        )
    )
}
