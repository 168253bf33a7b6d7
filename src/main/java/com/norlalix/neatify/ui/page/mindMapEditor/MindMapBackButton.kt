/*
 * Draws a 40dp back arrow inside a row. Tapping it stops any pending save timer, saves the editor
 * content through the shared web view interface, and then hides the mind map editor through the
 * view model's LiveData flag.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.MindMapViewModel

import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the shared editor state that the back action needs; onchange is only passed through to
 * saveFromMindMapEditor.
 */
class MindMapBackButton(
    private val saveTimer: MutableState<TimerTask?>,
    private val mindMapViewModel: MindMapViewModel,
    private val mindMapWebViewInterface: MutableState<MindMapWebViewInterface>,
    private val coroutineScope: CoroutineScope,
    private val onchange: () -> Unit
) {

    @Composable
    fun RowScope.Content() {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clickable {
                    // Cancelling first stops a scheduled timer save from also running after this
                    // explicit save; a null timer is skipped.
                    saveTimer.value?.cancel()
                    saveFromMindMapEditor(
                        mindMapWebViewInterface,
                        coroutineScope,
                        mindMapViewModel,
                        onchange
                    )
                    // postValue applies the change later on the main thread rather than at once,
                    // and it is issued only after the save call has been made.
                    mindMapViewModel.showMindMapEditor.postValue(false)
                },
            contentAlignment = Alignment.Center
        ) {
            FaIcon(
                FaRegularIcon.arrowLeft,
                size = 14.sp,
                color = CustomTheme.colors.cursor
            )
        }
    }
}
