/*
 * Click handler that records the clicked item as the one being edited, then opens the edit bottom
 * sheet.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditItemClick(
    private val editItem: MutableState<DeletedItem?>,
    private val deleteItem: DeletedItem,
    private val coroutineScope: CoroutineScope,
    private val editSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        editItem.value = deleteItem
        // show() suspends while the sheet animates, so it runs in a coroutine launched on the
        // given scope.
        coroutineScope.launch {
            editSheetState.show()
        }
    }
}
