/*
 * Logs the user off: closes the confirmation dialog at once, then hides the bottom sheet and
 * resets the stored user info to an empty UserInfo.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogoffClick(
    private val showLogoffMessageDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val storeViewModel: StoreViewModel
): () -> Unit {
    override fun invoke() {
        showLogoffMessageDialog.value = false
        coroutineScope.launch {
            // hide() suspends, so the stored info is cleared only after the sheet has finished
            // hiding.
            bottomSheetState.hide()
            storeViewModel.updateUserInfo(UserInfo.newBuilder().build())
        }
    }
}
