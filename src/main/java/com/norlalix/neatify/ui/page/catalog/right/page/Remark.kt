/*
 * Lists the note's remarks in a drawer page. An empty list gets a placeholder; otherwise each
 * remark becomes a row, and clicking it asks the note's web view to jump to that remark and then
 * closes the drawer. The remarks come from the shared WebViewViewModel LiveData, so the page
 * recomposes whenever that list changes.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.viewModel.WebViewViewModel

import kotlinx.coroutines.launch

@Composable
fun Remark(
    drawerState: DrawerState,
    noteWebViewInterface: NoteWebViewInterface,
) {
    // The scope is needed because onClick is not a suspend lambda while drawerState.close()
    // suspends; it is tied to this composition.
    val scope = rememberCoroutineScope()
    // The list starts empty until the LiveData emits, so the placeholder shows first.
    val list by WebViewViewModel.instance.remarks.observeAsState(mutableListOf())
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        if (list.isEmpty()) {
            CommonPlaceholder(
                faIcon = FaSolidIcon.messageSlash,
                text = stringResource(id = R.string.no_remark),
            )
        } else {
            LazyColumn {
                item {
                    // Top padding, matched by the bottom spacer.
                    Spacer(Modifier.height(16.dp))
                }
                itemsIndexed(list) { _, item ->
                    RemarkRow(
                        item = item,
                        onClick = {
                            // Scroll the note to this remark, then hide the drawer
                            scope.launch {
                                // The remark id is placed inside single quotes, so the script gets
                                // it as a string argument.
                                noteWebViewInterface.evaluateJavascript(
                                    """window.jumpToRemark('${item.id}')"""
                                )
                                drawerState.close()
                            }
                        }
                    )
                }
                item {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
