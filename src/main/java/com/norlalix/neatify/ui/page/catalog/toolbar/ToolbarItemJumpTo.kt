/*
 * Toolbar button that sets the shared view model's insert-page-or-bookmark dialog flag to true.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun ToolbarItemJumpTo() {
    // No active argument is passed, so ToolbarItem's default applies; the dialog is shown by
    // whatever observes that flag on the singleton instance.
    ToolbarItem(
        iconId = FaRegularIcon.fileLines,
        onClick = {
            WebViewViewModel.getInstance().showInsertPageOrBookmarkDialog.postValue(true)
        }
    )
}
