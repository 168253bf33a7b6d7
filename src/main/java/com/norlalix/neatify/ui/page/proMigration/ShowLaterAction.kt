/*
 * Dismisses the pro migration prompt without touching the keyboard, posting default migration data
 * to the view model and raising the show-later message when the current data is a register case.
 */
package com.norlalix.neatify.ui.page.proMigration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.ProMigrationData

internal class ShowLaterAction(
    private val appViewModel: AppViewModel,
    private val showProMigration: State<ProMigrationData>,
    private val showLaterMessage: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        appViewModel.showProMigration.postValue(ProMigrationData())
        if (showProMigration.value.isRegister) {
            showLaterMessage.value = true
        }
    }
}
