/*
 * Binds show to a modal bottom sheet whose content receives the sheet's scope and state.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.CommonBottomSheetModal

@Composable
fun ChangePassword(
    show: MutableState<Boolean>
) {
    CommonBottomSheetModal(show) {
        ChangePasswordBottomSheetContent(this, it)
    }
}
