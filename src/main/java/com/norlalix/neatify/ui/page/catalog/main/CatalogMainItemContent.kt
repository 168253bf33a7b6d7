/*
 * Renders one entry of the catalog's lazy list, picked by index from items. A folder entry becomes
 * a 40 dp header strip that shows the folder path as small titles in the secondary colour. A page
 * entry becomes a plain PageWidget, or, while showReorderList is true, a draggable row built by
 * CatalogMainReorderableItem and wrapped in ReorderableItem. CatalogMainItemContent holds the
 * screen's shared state holders and view models, so the list can call invoke for each index
 * without passing them again, and most of them are only handed on to the reorderable row. After
 * the entry that equals the last element of folderPages, a 100 dp spacer is added.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.ScrollState
import androidx.compose.material.DrawerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * The constructor values are state holders owned by the calling screen, so reads of .value here
 * and writes made elsewhere share one source. This class reads items, selPageIdList,
 * showReorderList, isSelectMode, hideNotesIntroduction and folderPages directly, and passes the
 * rest straight through to CatalogMainReorderableItem.
 */
class CatalogMainItemContent (
    private val items: List<FolderPage>,
    private val reorderState: ReorderableLazyListState,
    private val selPageIdList: SnapshotStateList<String>,
    private val showReorderList: MutableState<Boolean>,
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
    private val isSelectMode: MutableState<Boolean>,
    private val folderPage: State<List<FolderPage>>,
    private val isSelectAll: MutableState<Boolean>,
    private val context: Context,
    private val editPage: MutableState<PageModel>,
    private val showEditPageDialog: MutableState<Boolean>,
    private val showEditTagDialog: MutableState<Boolean>,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val showMovePageDialog: MutableState<Boolean>,
    private val showShareDialog: MutableState<Boolean>,
    private val hideNotesIntroduction: State<Boolean>,
    private val showContextMenuIndex: MutableIntState,
    private val folderPages: MutableState<List<FolderPage>>,
    private val selFolder: State<FolderModel?>,
    private val selRecentlyUsed: State<Boolean>,
    private val openSync: State<Boolean>,
    private val isPro: State<Boolean>,
    private val showLegend: MutableState<Boolean>,
    private val showLegendContentStr: MutableState<String>,
) {
    // Called from a lazy list's item block with that block's LazyItemScope, which is needed
    // because ReorderableItem is an extension on that scope. index must lie within items, or
    // items[index] throws.
    @Composable
    fun invoke(
        lazyListScope: LazyItemScope,
        index: Int,
    ) {
        val folderPage = items[index]
        // remember keeps the same interaction source across recompositions of this entry, so press
        // and drag interactions on the reorderable row are not reset each time some state changes.
        // It is only passed on in reorder mode.
        val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }

        // tableName decides the kind of entry. A value other than "folders" or "pages" draws
        // nothing, though the trailing spacer check below still runs.
        if (folderPage.tableName == "folders") {
            // Folder header: the folder path separated by arrows
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(color = CustomTheme.colors.background)
                    .borderSide(
                        "top",
                        .33f,
                        CustomTheme.colors.line
                    )
                    .borderSide(
                        "bottom",
                        .33f,
                        CustomTheme.colors.line
                    )
                    .padding(start = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // For a path such as ["Work", "Drafts"] this draws Work, an arrow, then Drafts,
                // all at 11 sp in the secondary colour.
                folderPage.folderTitle.forEachIndexed { titleIndex, it ->
                    CommonText(
                        text = it,
                        color = CustomTheme.colors.secondary,
                        fontSize = 11.sp
                    )
                    // The arrow is drawn after every title except the one in the last position,
                    // so a single-element path shows no arrow.
                    if (titleIndex != folderPage.folderTitle.lastIndex) {
                        // The arrow uses the same size and colour as the titles, with 1 dp on each
                        // side.
                        FaIcon(
                            icon = FaRegularIcon.angleRight,
                            modifier = Modifier.padding(horizontal = 1.dp),
                            color = CustomTheme.colors.secondary,
                            size = 11.sp
                        )
                    }
                }
            }
        } else if (folderPage.tableName == "pages") {
            // Page entries are expected to carry a PageModel, and a null page here throws
            // NullPointerException.
            val pageModel = folderPage.page!!
            if (showReorderList.value) {
                // The key must equal the list's item key (FolderPageKey), or drag tracking cannot
                // follow the right row.
                lazyListScope.ReorderableItem(
                    reorderableState = reorderState,
                    key = FolderPageKey(folderPage),
                    content = { CatalogMainReorderableItem(
                        interactionSource, appWidth, reorderState, dpOffset, canShowContextMenu, coroutineScope,
                        rightDrawerState, expanded, selPageIdList, pageModel, pageViewModel, bottomToolbarScrollState,
                        noteWebViewInterface, showUnknownTypeDialog, offsetXState, appWidthDp, isSelectMode,
                        this@CatalogMainItemContent.folderPage, isSelectAll, context, editPage, showEditPageDialog, showEditTagDialog,
                        showCopyTitleDialog, showMovePageDialog, showShareDialog, hideNotesIntroduction,
                        showContextMenuIndex, folderPages, folderPage, selFolder, selRecentlyUsed, openSync, isPro,
                        showLegend, showLegendContentStr
                    )(this, it) },
                )
            } else {
                // Outside reorder mode the plain widget gets the current values of select mode and
                // the introduction flag. Reading .value here makes this entry recompose when
                // either of them changes.
                PageWidget(
                    isSelectMode.value,
                    selPageIdList,
                    pageModel,
                    hideNotesIntroduction.value
                )
            }
        }
        // Extra space below the last entry of the list
        if (folderPages.value.last() == folderPage) {
            // last() needs folderPages.value to be non-empty. The check compares the current entry
            // by equals, so it matches the entry equal to the final element of folderPages rather
            // than the final index of items.
            Spacer(Modifier.height(100.dp))
        }
    }
}
