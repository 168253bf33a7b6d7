/*
 * A callable that, when invoked, launches a coroutine in the given scope to hide the sheet,
 * because hide() suspends.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DataBackupHideSheet(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) :
    () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
