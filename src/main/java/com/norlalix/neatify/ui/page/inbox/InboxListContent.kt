/*
 * Renders the paged inbox as lazy-list rows, one per loaded item, each showing a page-type icon,
 * the title and, in select mode, a selection circle. Hoisted states from the page are threaded
 * into the gesture handler and the per-row context menu, so taps, selection and menu actions all
 * change the same shared values. The menu offset is shared by every row, while each row keeps its
 * own menu visibility flag.
 */
package com.norlalix.neatify.ui.page.inbox

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.network.InBoxItem

/**
 * Implements the LazyListScope builder function type, so an instance can be passed directly where
 * list content is expected.
 */
internal class InboxListContent(
    private val listItems: LazyPagingItems<InBoxItem>,
    private val dpOffset: MutableState<DpOffset>,
    private val selIdList: SnapshotStateList<Int>,
    private val selInbox: MutableState<InBoxItem?>,
    private val isSelectModeState: MutableState<Boolean>,
    private val context: Context,
    private val pageViewerData: MutableState<PageViewerData>,
    private val showPageViewer: MutableState<Boolean>,
    private val showFolderSelectDialog: MutableState<Boolean>,
    private val isClipToNote: MutableState<Boolean>,
    private val showLoading: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * The row count comes from the current paging snapshot, and keys come from inboxItemKey so
     * rows keep their state when pages shift.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = listItems.itemCount,
            key = inboxItemKey(listItems),
            itemContent = { index ->
                val item = listItems[index] ?: return@items
                val showContextMenu = remember { mutableStateOf(false) }
                Box {
                    // The outer padding sits before the background, so it acts as a gap between
                    // cards. The trailing padding insets the content inside the card. The
                    // pointerInput key is Unit, so the gesture block set up on first composition
                    // stays in place across recompositions.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
                            .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp))
                            .pointerInput(Unit, inboxItemGesture(selIdList, item, dpOffset, showContextMenu, selInbox, isSelectModeState))
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        FaIcon(
                            iconId = CommonUtils.getPageIcon(item.showType),
                            modifier = Modifier.padding(end = 10.dp)
                        )

                        CommonText(
                            item.title,
                            modifier = Modifier.weight(1F),
                            color = CustomTheme.colors.cursor
                        )

                        // The circle is filled only when this row's id is in selIdList, so
                        // toggling selection recomposes just the icon.
                        if (isSelectMode(isSelectModeState)) {
                            FaIcon(
                                iconId = if (selIdList.contains(item.id)) FaSolidIcon.circleCheck else FaRegularIcon.circle,
                                color = CustomTheme.colors.cursor,
                                fontSize = 16.sp
                            )
                        }
                    }
                    // The menu sits in the same Box as the row, so it is anchored to the card, at
                    // the shared offset read at composition time.
                    ContextMenuHandle(showContextMenu, dpOffset.value, item, inboxItemMenu(context, item, listItems, pageViewerData, showPageViewer, showFolderSelectDialog, isClipToNote, showLoading, isSelectModeState))

                }
            }
        )
    }

}
