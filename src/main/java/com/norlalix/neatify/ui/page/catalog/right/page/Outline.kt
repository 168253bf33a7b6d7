/*
 * Shows the page outline as a scrollable tree in a drawer, and tapping a header jumps the web view
 * to it and closes the drawer. Outline watches the view model's outline data and shows a
 * placeholder while the list is empty. Otherwise it wraps the list in a root OutlineItem, and
 * getCommonItem turns that root into nested tree options for CommonTreeItem.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import org.json.JSONObject

@Composable
fun Outline(drawerState: DrawerState, noteWebViewInterface: NoteWebViewInterface) {
    val viewModel = WebViewViewModel.instance
    val scope = rememberCoroutineScope()

    // Kept in remember so the set of expanded node ids survives recomposition.
    val mutableStateListOf= remember {
        mutableStateListOf("")
    }

    // Starts as an empty list, so the placeholder shows until the LiveData first emits.
    val outlineItems = viewModel.outlineJson.observeAsState(ArrayList())

    Box(modifier = Modifier
        .fillMaxSize(), contentAlignment = Alignment.TopStart) {

        if (outlineItems.value.isEmpty()){
            CommonPlaceholder(
                icon = FaSolidIcon.circleInfo,
                text = stringResource(id = R.string.no_page_outline)
            )
        }else{
            Column(
                modifier= Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // The synthetic root holds the whole list, so each top-level header becomes one of
                // its children.
                CommonTreeItem(
                    paddingStart = 0,
                    expandIds = mutableStateListOf,
                    commonItem = getCommonItem(OutlineItem(children = outlineItems.value.toMutableList())),
                    onclick = {

                        scope.launch {
                            // The header id is passed as a quoted JS string literal
                            noteWebViewInterface.evaluateJavascript("window.jumpToHeader(${JSONObject.quote(it!!.id)})")
                            // Called in the same coroutine after the script is sent, because
                            // closing the drawer is a suspending animation.
                            drawerState.close()
                        }
                    }
                )
            }
        }
    }

}

/**
 * Converts the tree depth first and keeps child order. For example, two headers where one has a
 * subheader give a root with two options, one of which holds a single child.
 */
fun getCommonItem(commonItem: OutlineItem): CommonTreeItemOptions<OutlineItem> {
    val options = CommonTreeItemOptions(
        key = commonItem.id,
        title = commonItem.value,
        data = commonItem,
    )
    if(commonItem.children.any()){
        commonItem.children.forEach {
            options.children.add(getCommonItem(it))
        }
    }

    return options
}
