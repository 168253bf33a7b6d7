/*
 * Builds the back-arrow button for the mind map viewer's top bar as a composable lambda that takes
 * a RowScope. A tap cancels any pending save timer, saves from the viewer for the currently
 * selected page, and resets the horizontal offset to zero. It then clears the selected page in a
 * coroutine after a short delay. The timer, offset state, view model and coroutine scope all come
 * from the caller.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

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
import com.norlalix.neatify.viewModel.PageViewModel
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MindMapViewerTopBarIcon(
    private val saveTimer: MutableState<TimerTask?>,
    private val pageViewModel: PageViewModel,
    private val offsetXState: MutableState<Float>,
    private val coroutineScope: CoroutineScope,
    private val mindMapViewerInterface: MindMapViewerInterface,
): @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clickable {
                    // The safe call skips the cancel when no timer task is set.
                    saveTimer.value?.cancel()
                    // The selected page is read here, before the delayed clear below sets it to
                    // null.
                    saveFromMindMapViewer(mindMapViewerInterface, coroutineScope, pageViewModel.selPage.value)

                    offsetXState.value = 0f
                    // The clear is launched rather than awaited, so the offset reset applies at
                    // once and selPage becomes null about 200 ms later.
                    coroutineScope.launch {
                        clearSelPageAfterDelay(pageViewModel)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            FaIcon(
                FaRegularIcon.arrowLeft,
                size = 14.sp,
                tint = CustomTheme.colors.cursor
            )
        }
    }
}
