/*
 * Produces the catalog's list rows. When invoked with a LazyListScope, it reads the current
 * folder-page list from its state holder once and builds one shared row renderer that is handed
 * every captured state. It then emits one lazy item per entry. An entry's page is preferred over
 * its folder, and an entry that holds neither a PageModel nor a FolderModel emits an empty row.
 * The read and write helpers both go through the same MutableState that ReorderFolderPagesAction
 * writes, so a drag reorder changes what the next invoke reads.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Both helpers work only through state.value. A write replaces the whole list instead of mutating
 * it, so anyone still holding the old list keeps an unchanged copy.
 */
fun readFolderPages(state: MutableState<List<FolderPage>>) = state.value

fun writeFolderPages(state: MutableState<List<FolderPage>>, value: List<FolderPage>) {
    state.value = value
}

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed wherever LazyColumn expects its
 * content lambda. Apart from the list it reads below, every constructor value is only forwarded to
 * the row renderer.
 */
class CatalogFolderItems(
    private val folderPagesDelegate: MutableState<List<FolderPage>>,
    private val reorderState: ReorderableLazyListState,
    private val selPageIdList: SnapshotStateList<String>,
    private val showReorderListDelegate: MutableState<Boolean>,
    private val appWidth: Int,
    private val dpOffset: MutableState<DpOffset>,
    private val canShowContextMenu: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val rightDrawerState: DrawerState,
    private val expanded: MutableState<Boolean>,
    private val pageViewModel: PageViewModel,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val showUnknownTypeDialog: MutableState<Boolean>,
    private val offsetXState: MutableState<Float>,
    private val appWidthDp: Float,
    private val isSelectModeDelegate: MutableState<Boolean>,
    private val folderPageDelegate: State<List<FolderPage>>,
    private val isSelectAllDelegate: MutableState<Boolean>,
    private val context: Context,
    private val editPage: MutableState<PageModel>,
    private val showEditPageDialog: MutableState<Boolean>,
    private val showEditTagDialog: MutableState<Boolean>,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val showMovePageDialog: MutableState<Boolean>,
    private val showShareDialog: MutableState<Boolean>,
    private val hideNotesIntroductionDelegate: State<Boolean>,
    private val showContextMenuIndexDelegate: MutableIntState,
    private val selFolderDelegate: State<FolderModel?>,
    private val selRecentlyUsedDelegate: State<Boolean>,
    private val openSyncDelegate: State<Boolean>,
    private val isProDelegate: State<Boolean>,
    private val showLegend: MutableState<Boolean>,
    private val showLegendContentStr: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read once per invoke. The same list instance feeds both the renderer and
        // items, so the indexOf positions computed below match the list the renderer holds.
        val folderPages = readFolderPages(this.folderPagesDelegate)
        // One row body serves folder headers and page rows alike; it is handed the row's index.
        val rowContent = CatalogMainItemContent(
            folderPages, reorderState, selPageIdList, showReorderListDelegate, appWidth, dpOffset, canShowContextMenu,
            coroutineScope, rightDrawerState, expanded, pageViewModel, bottomToolbarScrollState, noteWebViewInterface,
            showUnknownTypeDialog, offsetXState, appWidthDp, isSelectModeDelegate, folderPageDelegate, isSelectAllDelegate,
            context, editPage, showEditPageDialog, showEditTagDialog, showCopyTitleDialog, showMovePageDialog, showShareDialog,
            hideNotesIntroductionDelegate, showContextMenuIndexDelegate, folderPagesDelegate, selFolderDelegate,
            selRecentlyUsedDelegate, openSyncDelegate, isProDelegate, showLegend, showLegendContentStr
        )
        // Keys come from FolderPageKey. Compose requires lazy list keys to be unique within the
        // list and throws on a duplicate.
        lazyColumn.items(
            items = folderPages,
            key = FolderPageKey,
            itemContent = { folderPage ->
                val localDensity = LocalDensity.current
                val item = (folderPage.page ?: folderPage.folder)
                // true for a folder, false for a page, null for anything else
                val isFolder = if (item is PageModel) {
                    false
                } else if (item is FolderModel) {
                    true
                } else {
                    null
                }
                if (isFolder != null) {
                    if (isFolder) {
                        // The repeated lookup narrows the entry to FolderModel so the null check
                        // can guard the render call.
                        val chosenItem = (folderPage.page ?: folderPage.folder)
                        val chosenFolder = if (chosenItem is FolderModel) {
                            chosenItem
                        } else {
                            null
                        }
                        if (chosenFolder != null) {
                            // The items lambda supplies no index, so the position is recovered
                            // with indexOf, which returns the first equal entry. For example, the
                            // third entry yields 2. If two entries are equal, both rows receive
                            // the first one's position.
                            rowContent.invoke(this, folderPages.indexOf(folderPage))
                        }
                    } else {
                        val chosenItem2 = (folderPage.page ?: folderPage.folder)
                        // This mirrors the folder branch, narrowing the entry to PageModel before
                        // rendering with its list position.
                        val chosenPage = if (chosenItem2 is PageModel) {
                            chosenItem2
                        } else {
                            null
                        }
                        if (chosenPage != null) {
                                rowContent.invoke(this, folderPages.indexOf(folderPage))
                        }
                    }
                }
                Unit
            }
        )
    }
}
