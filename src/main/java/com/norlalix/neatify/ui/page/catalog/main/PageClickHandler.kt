/*
 * Handles one tap on a catalog page inside a coroutine. In select mode the tap toggles the page's
 * id in the selection. Otherwise it opens the page: it records the id as recently used, checks for
 * an asset file, and posts the page to PageViewModel. It then routes the page by type and finally
 * slides the content into view. All of the state is Compose state shared with the caller, so each
 * change here redraws the screen.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.RecentlyUsedPageIdUtils
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PageClickHandler(
    private val rightDrawerState: DrawerState,
    private val isDraggingState: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val selPageIdList: SnapshotStateList<String>,
    private val page: PageModel,
    private val pageViewModel: PageViewModel,
    private val canShowContextMenu: MutableState<Boolean>,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val showUnknownTypeDialog: MutableState<Boolean>,
    private val offsetXState: MutableState<Float>,
    private val appWidthDp: Float,
    private val isSelectModeState: MutableState<Boolean>,
    private val folderPageState: State<List<FolderPage>>,
    private val isSelectAllState: MutableState<Boolean>,
    private val context: Context
) {

    suspend fun run() {
        rightDrawerState.close()
        // DrawerState.close() suspends until the drawer has closed. The extra 100 ms passes before
        // the drag and expanded flags are read.
        delay(100L)

        // A tap that comes while a drag is running, or while expanded is true, does nothing.
        if (isDraggingState.value || expanded.value) {
            return
        }

        if (isSelectModeState.value) {
            if (selPageIdList.contains(page.id)) {
                selPageIdList.remove(page.id)
            } else {
                selPageIdList.add(page.id)
            }
            // After each toggle, computedIsSelectAll gets the new selection, the folder's pages
            // and the select-all flag.
            computedIsSelectAll(
                selPageIdList,
                folderPageState,
                isSelectAllState
            )
            return
        }

        val selPage = page
        RecentlyUsedPageIdUtils.add(selPage.id)

        val selPageType = selPage.type
        var selPageContentFile: File? = null
        // Clip and image pages skip the asset lookup, so selPageContentFile stays null for them
        // and the null check below ignores them.
        if (!listOf("clip", "image").contains(selPageType)) {
            selPageContentFile = AssetViewModel.instance
                .getAssetFile(selPage.contentId)
        }

        // 判断文件是否存在
        if (!listOf("clip", "image").contains(selPageType) && selPageContentFile == null) {
            // Any other type with no asset file shows the toast on the main thread and clears the
            // selected page instead of opening it.
            withContext(Dispatchers.Main) {
                NoContentToast(context).show()
            }

            pageViewModel.selPage.postValue(null)
            return
        }

        // postValue hands the page over asynchronously, so observers may see it only after this
        // coroutine has moved on.
        pageViewModel.selPage.postValue(selPage)
        canShowContextMenu.value = false

        // 重置BottomToolbar滚动位置
        bottomToolbarScrollState.scrollTo(0)


        // For example, a "pdf" page posts its asset file and then slides in. "mindmap" and "clip"
        // do nothing extra but still slide in. An unknown type shows the dialog and returns before
        // the slide.
        when (selPageType) {
            "page" -> {
                noteWebViewInterface.load(selPage)
            }

            "image" -> {
                // The image list is posted from the IO dispatcher.
                withContext(Dispatchers.IO) {
                    PostSelPageImages(
                        pageViewModel,
                        selPage
                    ).post()
                }
            }

            "pdf", "video", "audio" -> {
                pageViewModel
                    .selPageContentFile
                    .postValue(selPageContentFile)
            }

            "mindmap" -> {
            }

            "clip" -> {
            }

            else -> {
                showUnknownTypeDialog.value = true
                return
            }
        }

        // A short pause comes before the content is moved left by the full app width.
        delay(100)

        offsetXState.value = -appWidthDp
    }
}
