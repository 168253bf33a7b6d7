/*
 * Handles a drag start on one folder page entry. It hides the context menu and scrolls the bottom
 * toolbar to the start. It then publishes the entry's page as the selected page and loads it into
 * the note web view. After 100 ms it shifts the horizontal offset left by one screen width.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FolderPageDragAction(
    private val isDraggingState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val canShowContextMenu: MutableState<Boolean>,
    private val bottomToolbarScrollState: ScrollState,
    private val pageViewModel: PageViewModel,
    private val item: Int,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val offsetXState: MutableState<Float>,
    private val configuration: Configuration,
    private val folderPagesState: State<List<FolderPage>>,
): (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        // Ignores the event while isDraggingState is set; nothing in this class sets or clears it.
        if (isDraggingState.value) {
            return
        }

        coroutineScope.launch {
            canShowContextMenu.value = false
            bottomToolbarScrollState.scrollTo(0)
            // item indexes the list as it stands when the coroutine runs. That entry's page must
            // be non-null or !! throws.
            pageViewModel.selPage.postValue(folderPagesState.value[item].page!!)
            noteWebViewInterface.load(folderPagesState.value[item].page!!)
            delay(100)
            // Negative full width, e.g. a 360dp-wide screen gives -360f.
            offsetXState.value = -(configuration.screenWidthDp.toFloat())
        }
    }
}
