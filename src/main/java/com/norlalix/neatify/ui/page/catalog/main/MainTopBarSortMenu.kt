/*
 * Builds the four entries of the top bar's sort dropdown, each choosing an Order for the selected
 * folder. A click launches pageViewModel.updateOrder in the given coroutine scope and at once
 * collapses the menu through setSortExpanded. The menu therefore closes without waiting for the
 * update to finish. Each label joins the shared sort-by prefix string with that option's own
 * string.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.viewModel.PageViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainTopBarSortMenu(
    private val coroutineScope: CoroutineScope,
    private val selFolder: FolderModel?,
    private val pageViewModel: PageViewModel,
    private val sortExpanded: MutableState<Boolean>
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // selFolder is forced non-null inside the coroutine, so these entries assume a folder is
        // selected. A null folder throws when the launched block runs, not at click time.
        DropdownMenuItem(onClick = {
            coroutineScope.launch { pageViewModel.updateOrder(selFolder!!, Order.NAME_ASC) }
            setSortExpanded(sortExpanded, false)
        }) {
            Text(text = stringResource(R.string.order_sort_by) + stringResource(R.string.order_name_asc))
        }
        Divider()
        DropdownMenuItem(onClick = {
            coroutineScope.launch { pageViewModel.updateOrder(selFolder!!, Order.NAME_DESC) }
            setSortExpanded(sortExpanded, false)
        }) {
            Text(text = stringResource(R.string.order_sort_by) + stringResource(R.string.order_name_desc))
        }
        Divider()
        DropdownMenuItem(onClick = {
            coroutineScope.launch { pageViewModel.updateOrder(selFolder!!, Order.UPDATE_DESC) }
            setSortExpanded(sortExpanded, false)
        }) {
            Text(text = stringResource(R.string.order_sort_by) + stringResource(R.string.order_update))
        }
        Divider()
        // Favorite ordering is the last entry, so no Divider follows it.
        DropdownMenuItem(onClick = {
            coroutineScope.launch { pageViewModel.updateOrder(selFolder!!, Order.FAVORITE_DESC) }
            setSortExpanded(sortExpanded, false)
        }) {
            Text(text = stringResource(R.string.order_sort_by) + stringResource(R.string.order_favorite))
        }
    }
}
