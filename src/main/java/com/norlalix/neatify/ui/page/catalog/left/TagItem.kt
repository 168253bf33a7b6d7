/*
 * Renders one row of the catalog's tag list, either as a draggable reorderable item or as a plain
 * highlighted row. The constructor holds shared Compose state (selection, tag list, context-menu
 * and edit-dialog flags) and passes it to TagItemContent in the reorderable case. invoke is called
 * for each lazy-list slot with the slot's position, which items maps to a tag index. Selection is
 * recomputed from selTags on every recomposition, so a row's highlight follows the posted
 * selection list.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * items maps a list position to an index into tags.value, so tags must hold every index it names.
 */
class TagItem(
    private val items: List<Int>,
    private val showReorderList: MutableState<Boolean>,
    private val reorderState: ReorderableLazyListState,
    private val selTags: State<List<TagModel>>,
    private val tags: State<List<TagModel>>,
    private val dpOffset: MutableState<DpOffset>,
    private val showContextMenuIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
    private val showEditTagModal: MutableState<Boolean>,
    private val editTag: MutableState<TagModel?>
) {
    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        // Example: with items = [2, 0, 1], slot 0 shows tags.value[2].
        val tagIndex = items[i]
        val itemSelectedIndex = remember { mutableStateOf(-1) }
        val selected = remember { mutableStateOf(false) }
        // Recomputed on each recomposition rather than remembered once, so the -1 ("not selected")
        // result tracks changes in selTags or tags.
        itemSelectedIndex.value = selTags.value.indexOfFirst { it.id == tags.value[tagIndex].id }
        selected.value = itemSelectedIndex.value != -1
        val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
        // Remembers which tag index this slot showed last, so slot reuse can be detected below.
        val memoizedIndex = remember { mutableStateOf(tagIndex) }
        // A new interaction source whenever this slot shows a different tag
        if (memoizedIndex.value != tagIndex) {
            memoizedIndex.value = tagIndex
            interactionSource.value = MutableInteractionSource()
        }

        // Selected rows use the cursor color for both icon and text; other rows use secondary.
        val textColor = if (selected.value) {
            CustomTheme.colors.cursor
        } else {
            CustomTheme.colors.secondary
        }

        // Until this flag turns true, for example after showReorderListLater's delay, the plain
        // row below is drawn instead.
        if (showReorderList.value) {
            // The key is the tag index, so the reorder library tracks a row by its position in
            // tags rather than by the tag's id.
            scope.ReorderableItem(
                reorderableState = reorderState,
                key = tagIndex,
                content = { TagItemContent(
                    selTags = selTags,
                    tags = tags,
                    item = tagIndex,
                    interactionSource = interactionSource,
                    isSelected = selected,
                    dpOffset = dpOffset,
                    selIndex = itemSelectedIndex,
                    textColor = textColor,
                    showContextMenuIndex = showContextMenuIndex,
                    expanded = expanded,
                    showEditTagModal = showEditTagModal,
                    editTag = editTag
                )(this, it) }
            )
        } else {
            // Modifier order matters: the outer background and padding form the gap around the
            // row, clip rounds only the inner 44dp area, and the last background fills that
            // rounded area with the active color when selected.
            Row(
                modifier = Modifier
                    .background(color = CustomTheme.colors.background)
                    .padding(horizontal = 5.dp, vertical = 3.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(if (selected.value) CustomTheme.colors.active else Color.Transparent),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                FaIcon(
                    faIcon = FaSolidIcon.hashtag,
                    modifier = Modifier.padding(start = 10.dp, end = 12.dp),
                    size = 13.sp,
                    tint = textColor
                )

                // Title is read from tags.value at tagIndex without a bounds check, so tagIndex
                // must be valid.
                CommonText(
                    text = tags.value[tagIndex].title,
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
