/*
 * Builds the mind-map editor's top app bar from the shared CommonTopAppBar. Its actions slot hosts
 * a back button that receives the save timer, view model, web-view bridge holder, coroutine scope
 * and change callback. Its ellipsis slot is a tappable box that opens more actions through that
 * same bridge holder.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.MindMapViewModel

import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope

@Composable
fun MindMapTopAppBarContent(
    saveTimer: MutableState<TimerTask?>, mindMapViewModel: MindMapViewModel,
    mindMapWebViewInterface: MutableState<MindMapWebViewInterface>,
    coroutineScope: CoroutineScope, onchange: () -> Unit
) {
    // A new MindMapBackButton is built on each recomposition of the actions slot, and run composes
    // its Content.
    CommonTopAppBar(
        actions = {
            MindMapBackButton(
                saveTimer,
                mindMapViewModel,
                mindMapWebViewInterface,
                coroutineScope,
                onchange
            ).run { Content() }
        },
        ellipsis = {
            Box(
                modifier = Modifier
                    .size(40.dp, 40.dp)
                    .clickable(onClick = remember {
                        {
                            // The remembered lambda passes the MutableState holder rather than its
                            // value, so ShowMoreAction receives whatever interface the holder
                            // holds at tap time.
                            ShowMoreAction(mindMapWebViewInterface)()
                        }
                    }), contentAlignment = Alignment.Center
            ) {
                // The 40 by 40 dp box above gives the 14 sp icon a larger centred touch target.
                FaIcon(
                    FaRegularIcon.ellipsis,
                    tint = CustomTheme.colors.cursor,
                    fontSize = 14.sp
                )
            }
        }
    )
}
