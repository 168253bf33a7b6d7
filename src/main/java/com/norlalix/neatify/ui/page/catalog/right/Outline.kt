/*
 * Shows the page outline as a tree in a drawer, built from the outline list that
 * WebViewViewModel's shared instance exposes. The list becomes the children of a root OutlineItem,
 * which getCommonItem turns into nested tree options for CommonTreeItem. Tapping a node runs a
 * script in the note web view to jump to that node's id, then closes the drawer.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norlalix.neatify.R
import com.norlalix.neatify.models.OutlineItem
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.tree.CommonTreeItem
import com.norlalix.neatify.ui.common.tree.CommonTreeItemOptions
import com.norlalix.neatify.viewModel.WebViewViewModel

import kotlinx.coroutines.launch

@Composable
fun Outline(drawerState: DrawerState, noteWebViewInterface: NoteWebViewInterface) {
    val coroutineScope = rememberCoroutineScope()
    val expandedIds = remember { mutableStateListOf("") }
    // Starts as an empty list, so the placeholder shows until the LiveData emits a non-empty
    // outline.
    val outlineJson = WebViewViewModel.instance.outlineJson.observeAsState(initial = arrayListOf())

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (outlineJson.value.isNotEmpty()) Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Renders at level 0, and the top-level headings hang under the root.
            CommonTreeItem(
                0,
                expandedIds = expandedIds,
                item = getCommonItem(
                    OutlineItem(
                        children = outlineJson.value
                    )
                ),
                onItemClick = {
                    coroutineScope.launch {
                        // The clicked node's id is placed inside single quotes in the script text
                        // passed to the page's jumpToHeader.
                        noteWebViewInterface.evaluateJavascript(
                            "window.jumpToHeader('${it.id}')"
                        )
                        // Runs after the jump is requested, and it suspends while the drawer
                        // closes, which is why both calls run in the launched coroutine.
                        drawerState.close()
                    }
                }
            )
        } else CommonPlaceholder(icon = FaSolidIcon.circleInfo, text = stringResource(id = R.string.no_page_outline))
    }
}

// Converts an outline item and its children into tree options recursively.
fun getCommonItem(commonItem: OutlineItem): CommonTreeItemOptions<OutlineItem> {
    val item = CommonTreeItemOptions<OutlineItem>(
        label = commonItem.value,
        id = commonItem.id,
        raw = commonItem
    )

    if (commonItem.children.isNotEmpty()) {
        // Recurses depth-first and keeps source order, so a heading with two subheadings becomes
        // one option holding two child options.
        for (child in commonItem.children) {
            item.children.add(getCommonItem(child))
        }
    }

    return item
}
