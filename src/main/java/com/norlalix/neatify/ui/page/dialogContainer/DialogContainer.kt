/*
 * Shows a loading dialog while the shared view model's loadingData holds a value, and dismissing
 * it clears that value.
 */
package com.norlalix.neatify.ui.page.dialogContainer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun DialogContainer() {
    val viewModel = AppViewModel.getInstance()
    val loadingData = viewModel.loadingData.observeAsState()
    if (loadingData.value != null) {
        val value = loadingData.value!!
        LoadingDialog(value) {
            // Setting null makes loadingData.value null on the next recomposition, which removes
            // the dialog.
            viewModel.loadingData.value = null
        }
    }
}
