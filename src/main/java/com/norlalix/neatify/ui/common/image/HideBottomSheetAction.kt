/*
 * Function object that hides a modal bottom sheet by launching its suspending hide call in the
 * supplied coroutine scope.
 */
package com.norlalix.neatify.ui.common.image

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideBottomSheetAction(private val coroutineScope: CoroutineScope, private val bottomSheetState: ModalBottomSheetState) : () -> Unit {
  override fun invoke() {
    coroutineScope.launch { bottomSheetState.hide() }
  }
}
