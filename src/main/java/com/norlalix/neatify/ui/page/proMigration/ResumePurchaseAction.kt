/*
 * Sends the entered text to the pro transfer call and handles the reply in a callback. On success
 * it refreshes user info, clears the migration prompt and opens the gift dialog, and in either
 * case it shows a short toast with the outcome.
 */
package com.norlalix.neatify.ui.page.proMigration

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.R
import com.norlalix.neatify.utils.network.ProTransfer
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.ProMigrationData

internal class ResumePurchaseAction(
    private val textFieldValue: MutableState<TextFieldValue>,
    private val appViewModel: AppViewModel,
    private val showGiftDialog: MutableState<Boolean>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        ApiViewModel.getInstance().proTransfer(ProTransfer(textFieldValue.value.text)) {
            // data is compared with == true, so a null or false payload counts as failure even
            // when success is set.
            val resumeSuccess = it.success && it.data == true
            if (resumeSuccess) {
                ApiViewModel.getInstance().freshUserInfoHandle()
                appViewModel.showProMigration.postValue(ProMigrationData())
                showGiftDialog.value = true
            }
            // The context must still be usable when the callback runs, since the toast is built
            // from it.
            Toast.makeText(
                context,
                context.getString(
                    if (resumeSuccess) R.string.resume_purchase_success else R.string.resume_purchase_failed,
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
