/*
 * Closes the pro migration prompt by hiding the keyboard, posting a default ProMigrationData to
 * the view model and raising the show-later message when the current data is a register case.
 */
package com.norlalix.neatify.ui.page.proMigration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.ProMigrationData

internal class HideKeyboardAndShowLaterAction(
    private val keyboard: SoftwareKeyboardController?,
    private val appViewModel: AppViewModel,
    private val showProMigration: State<ProMigrationData>,
    private val showLaterMessage: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        appViewModel.showProMigration.postValue(ProMigrationData())
        // The check reads the state as it stands now, while postValue applies the new data later
        // on the main thread.
        if (showProMigration.value.isRegister) {
            showLaterMessage.value = true
        }
    }
}
