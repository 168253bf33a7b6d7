/*
 * Handles a confirmed title inside a coroutine on the given scope. A page in editPage is renamed
 * and saved. Otherwise a new page is created in the selected folder, tagged when page type 1 is
 * shown, made the selected page, loaded into the web view, and the view is offset by one screen
 * width. Both paths close the dialog last.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 页面标题对话框确认后的回调：修改已有页面的标题，或在当前文件夹中新建页面。
 */
class OnEditPageTitleConfirmed(
    private val coroutineScope: CoroutineScope,
    private val editPage: MutableState<PageModel?>,
    private val pageViewModel: PageViewModel,
    private val showPageType: State<Int>,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val offsetXState: MutableState<Float>,
    private val configuration: Configuration,
    private val showEditPageDialog: MutableState<Boolean>,
    private val selTags: State<List<TagModel>>
) : (String) -> Unit {
    override fun invoke(title: String) {
        coroutineScope.launch {
            val ep = editPage.value
            // A non-null editPage means rename, and the early return keeps this path from also
            // creating a page.
            if (ep != null) {
                ep.title = title
                pageViewModel.update(ep)
                showEditPageDialog.value = false
                return@launch
            }
            // Throws if no folder is selected, and the new page's parentId is that folder's id.
            val folder = FolderViewModel.getInstance().selFolder.value!!
            val p = pageViewModel.create(title, "page", "json", parentId = folder.id)
            // When page type is 1, every currently selected tag is attached to the new page,
            // keeping each tag's sortOrder.
            if (showPageType.value == 1) {
                for (tag in selTags.value) {
                    TagViewModel.getInstance().addPageId(tag.title, p.id, tag.sortOrder)
                }
            }
            // scrollTo suspends, which is why these steps run inside launch.
            bottomToolbarScrollState.scrollTo(0)
            pageViewModel.selPage.postValue(p)
            noteWebViewInterface.load(p)
            // Sets the offset to minus the screen width, so 360 dp gives -360f.
            offsetXState.value = -configuration.screenWidthDp.toFloat()
            showEditPageDialog.value = false
        }
    }
}
