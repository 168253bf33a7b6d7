/*
 * Fills the catalog's lazy list, taking the place of a list-building lambda: it receives a
 * LazyListScope and adds one item for each integer in intList. Each integer is both the item's key
 * and an index into folderPagesDelegate, and that entry's tableName decides whether the item is a
 * folder path header or a note card. Note cards are drawn as draggable cards tied to reorderState
 * and a long-press menu while showReorderList is true, and by PageWidget otherwise. The state
 * holders are shared with the caller: the menu, offset and dialog flags are handed on to
 * rightClickMenu and rightClickMenuInfo. The item content reads these states when it composes, so
 * changes to them recompose the list.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderPage
import com.norlalix.neatify.viewModel.PageViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * 目录 lazyColumn.
 */
private class CatalogLazyColumn(
    private val intList: MutableState<List<Int>>,
    private val showReorderList: MutableState<Boolean>,
    private val reorderState: ReorderableLazyListState,
    private val folderPagesDelegate: State<List<FolderPage>>,
    private val dpOffset: MutableState<DpOffset>,
    private val coroutineScope: CoroutineScope,
    private val canShowContextMenu: MutableState<Boolean>,
    private val bottomToolbarScrollState: ScrollState,
    private val pageViewModel: PageViewModel,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val offsetXState: MutableState<Float>,
    private val configuration: Configuration,
    private val showContextMenuIndex: MutableState<Int>,
    private val editPage: MutableState<PageModel>,
    private val expanded: MutableState<Boolean>,
    private val showEditPageDialog: MutableState<Boolean>,
    private val showEditTagDialog: MutableState<Boolean>,
    private val showCopyTitleDialog: MutableState<Boolean>,
    private val showMovePageDialog: MutableState<Boolean>,
    private val showShareDialog: MutableState<Boolean>,
    private val showLegend: MutableState<Boolean>,
    private val showLegendContentStr: MutableState<String>,
    private val openSyncDelegate: State<Boolean>,
    private val isProDelegate: State<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * Only registers the items. The content lambda runs later, once for each item the list
     * composes, and it reads folderPagesDelegate, showReorderList and intList at that point.
     */
    override fun invoke(scope: LazyListScope) {
        // The key lambda returns the value itself, so every value in intList must be unique,
        // because Compose lazy lists reject duplicate keys. Keying by value also keeps an item's
        // remembered state with its entry when the order changes: if value 3 moves from position 5
        // to position 1, it keeps its remember slots.
        scope.items(
            items = intList.value,
            key = { it }
        ) { value ->
            //  条目的值变化时重建交互源.
            val interactionSource = remember {
                // The source sits inside a MutableState so that the check below can put in a new
                // instance without losing the remembered slot. rightClickMenu reads
                // interactionSource.value on each composition.
                mutableStateOf(MutableInteractionSource())
            }
            // Remembers the value this item slot was first composed with, so a later composition
            // with a different value can be detected.
            val currentValue = remember { mutableStateOf(value) }

            // A different value here means the slot now shows another entry. The menu then gets a
            // new MutableInteractionSource instead of the one built up for the earlier entry.
            if (currentValue.value != value) {
                // The remembered value is updated in the same step, so the source is replaced once
                // for each change and not on every recomposition.
                currentValue.value = value
                interactionSource.value = MutableInteractionSource()
            }

            // value is used directly as a list index, so it must lie in 0 until
            // folderPagesDelegate.value.size or the lookup throws IndexOutOfBoundsException. An
            // entry whose tableName is neither "folders" nor "pages" draws nothing, although the
            // trailing spacer can still be added for it.
            if (folderPagesDelegate.value[value].tableName == "folders") {
                //  文件夹路径标题行.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(CustomTheme.colors.background)
                        .borderSide(
                            direction = "top", width = 0.33f, color = CustomTheme.colors.line
                        )
                        .borderSide(
                            direction = "bottom", width = 0.33f, color = CustomTheme.colors.line
                        )
                        .padding(start = 20.dp, top = 20.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    //  各级文件夹名之间用箭头分隔.
                    folderPagesDelegate.value[value].folderTitle.forEachIndexed { index, s ->
                        CommonText(
                            text = s, color = CustomTheme.colors.secondary, fontSize = 11.sp
                        )

                        // The arrow is skipped after the last folder name only. An
                        // empty folderTitle draws no text and no arrows.
                        if (index != folderPagesDelegate.value[value].folderTitle.lastIndex) {
                            // Example: with folderTitle ["A", "B", "C"], lastIndex is 2, so arrows
                            // follow indexes 0 and 1 and the row reads A › B › C.
                            FaIcon(
                                faIcon = FaRegularIcon.angleRight,
                                modifier = Modifier.padding(horizontal = 1.dp),
                                tint = CustomTheme.colors.secondary,
                                size = 11.sp,
                            )
                        }
                    }
                }
            } else if (folderPagesDelegate.value[value].tableName == "pages") {
                //  每行笔记卡片显示.
                val pageModel = folderPagesDelegate.value[value].page!!
                // The page was forced non-null just above, so a "pages" entry with a null page
                // throws before either branch runs. In reorder mode the card gets the
                // ReorderableItem wrapper, the drag handle and the long-press menu. Otherwise
                // PageWidget draws it.
                if (showReorderList.value) {
                    // key = value matches the key given to items above, which ties this card to
                    // its lazy list item in the reorder state. isDragging is true only for the
                    // card currently being dragged. It turns the 1 dp border from transparent to
                    // the primary color and shows the move icon.
                    ReorderableItem(
                        reorderableState = reorderState, key = value
                    ) { isDragging ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Max)
                                .padding(start = 10.dp, end = 10.dp)
                                .padding(bottom = 10.dp)
                                .background(
                                    CustomTheme.colors.basic, RoundedCornerShape(5.dp)
                                )
                                .border(
                                    width = 1.dp,
                                    color = if (isDragging) CustomTheme.colors.primary else Color.Transparent,
                                    shape = RoundedCornerShape(5.dp)
                                )
                                .noRippleClick {
                                }.rightClickMenu(
                                    interactionSource = interactionSource.value,
                                    dpOffset = dpOffset,
                                    coroutineScope = coroutineScope,
                                    canShowContextMenu = canShowContextMenu
                                ) {
                                    //  长按菜单信息.
                                    rightClickMenuInfo(
                                        pageViewModel = pageViewModel,
                                        pageId = pageModel.pageId,
                                        noteWebViewInterface = noteWebViewInterface,
                                        offsetXState = offsetXState,
                                        configuration = configuration,
                                        showContextMenuIndex = showContextMenuIndex,
                                        editPage = editPage,
                                        expanded = expanded,
                                        openEditPageDialog = showEditPageDialog,
                                        openEditTagDialog = showEditTagDialog,
                                        openCopyTitleDialog = showCopyTitleDialog,
                                        openMovePageDialog = showMovePageDialog,
                                        openShareDialog = showShareDialog,
                                        openLegend = showLegend,
                                        showLegendContentStr = showLegendContentStr,
                                        lazyListIndex = value,
                                        openSyncDelegate = openSyncDelegate,
                                        isProDelegate = isProDelegate,
                                    )
                                }) {
                            //  卡片前面的彩色竖线
                            Box(
                                modifier = Modifier
                                    .height(30.dp)
                                    .width(4.dp)
                                    .background(
                                        color = CustomTheme.colors.addition,
                                        shape = RoundedCornerShape(
                                            topEnd = 10.dp, bottomEnd = 10.dp
                                        )
                                    )
                            )

                            // weight(1f) gives this column all the width the 4 dp bar leaves in
                            // the row, so the title, time and summary are laid out inside the
                            // card's remaining width.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(5.dp),
                            ) {
                                //  标题和时间.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 2.dp)
                                        .padding(top = 10.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    //  标题
                                    CommonText(
                                        text = pageModel.pageTitle,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )

                                    // Keeps the optional drag icon, the time and the drag handle
                                    // together as one group. The outer row's SpaceBetween then
                                    // pushes this group to the far end, away from the title.
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ) {
                                        //  拖拽时显示拖拽图标.
                                        if (isDragging) {
                                            FaIcon(
                                                faIcon = FaRegularIcon.UpDownLeftRight,
                                                modifier = Modifier.padding(end = 6.dp),
                                                size = 12.sp,
                                                tint = CustomTheme.colors.primary,
                                            )
                                        }

                                        //  显示时间.
                                        CommonText(
                                            text = if (stringToDateTime(pageModel.updateTime) == LocalDate.now().toString()) {
                                                // LocalDate.now().toString() gives an ISO yyyy-MM-dd
                                                // date in the device's default time zone. When the
                                                // date part of updateTime equals it, the page was
                                                // updated today and only its time is shown.
                                                stringToTime(pageModel.updateTime)
                                            } else {
                                                // Any other result shows the date instead. That
                                                // includes an earlier or later day, or a date part
                                                // that is not in ISO form and so never matches.
                                                stringToDate(pageModel.updateTime)
                                            },
                                            color = CustomTheme.colors.annotation,
                                            fontSize = 12.sp
                                        )

                                        //  拖拽按钮.
                                        PullDragButton(
                                            pageViewModel, pageModel.pageId, reorderState, value
                                        )
                                    }
                                }

                                // This row is always composed with 15 dp of vertical padding, so a
                                // card keeps the same lower spacing even when the summary inside
                                // it is hidden.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 15.dp, bottom = 15.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    //  摘要.
                                    if (pageViewModel.readOSSummary() != 0) {
                                        // A readOSSummary() result of 0 hides the summary. Any
                                        // other value is also passed to getLocalSummary along with
                                        // the page's document id. The text is limited to three
                                        // lines and ends in an ellipsis when it is longer.
                                        // readOSSummary() is called twice for each card.
                                        Row(
                                            modifier = Modifier
                                                .weight(1f)
                                                .padding(top = 5.dp)
                                                .padding(end = 20.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            //  显示笔记摘要.
                                            CommonText(
                                                text = getLocalSummary(
                                                    pageViewModel.readOSSummary(),
                                                    pageModel.pageDocumentId
                                                ),
                                                color = CustomTheme.colors.auxiliary,
                                                fontSize = 12.sp,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 3
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Outside reorder mode the page has no ReorderableItem wrapper and no
                    // PullDragButton, so it cannot be dragged from here.
                    PageWidget(pageModel)
                }
            }


            //  最后一项后添加空布局.
            if (intList.value.last() == value) {
                // last() cannot fail here, because this lambda only runs for items of a non-empty
                // list, and unique keys mean only one item matches. The 100 dp spacer is emitted
                // inside that last item, so it adds empty space below the final entry and scrolls
                // along with it.
                Spacer(Modifier.height(100.dp))
            }
        }
    }
}
