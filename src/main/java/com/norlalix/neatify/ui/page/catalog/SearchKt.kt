/*
 * Opens search by loading pages for the bottom sheet on the IO dispatcher, then focusing the
 * search field and showing the keyboard on the main thread.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.norlalix.neatify.database.PageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchSearch(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    allPages: SnapshotStateList<PageModel>,
    focusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?
) {
    coroutineScope.launch {
        // Both steps run in sequence inside one coroutine, so focus is requested only after
        // loading returns.
        withContext(Dispatchers.IO) {
            loadSearchPages(bottomSheetState, allPages)
        }
        withContext(Dispatchers.Main) {
            // Wait three frames before focusing the search field.
            awaitFrame()
            awaitFrame()
            awaitFrame()
            focusRequester.requestFocus()
            // With a null controller, focus is still requested but the keyboard is not shown
            // explicitly.
            keyboard?.show()
        }
    }
}
