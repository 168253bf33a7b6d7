/*
 * Renders a toolbar button with the regular link icon, whose tap posts true to the shared
 * WebViewViewModel's showEditLinkDialog.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable

import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun ToolbarItemLink() {
    ToolbarItem(FaRegularIcon.link, click = {
        WebViewViewModel.getInstance().showEditLinkDialog.postValue(true)
    })
}
