/*
 * Draws one tag row of the left tag list as composable content that receives a BoxScope and a drag
 * flag. The drag flag raises an animated shadow and is copied into hasDragged so the tap detector
 * can see it. The row shows a hashtag icon and the title of tags.value[item], tinted with
 * textColor, and gets the active background while isSelected is true. All interaction state comes
 * in from the caller as MutableState, so the detector and the context menu write back into state
 * the caller shares. The context menu is composed only while showContextMenuIndex equals this
 * row's index, and hiding it sets that index back to -1.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * item is a position in tags.value, not a TagModel; the title and the menu tag are both read by
 * indexing with it, so it must stay in range if the list shrinks.
 */
internal class TagItemContent(
    private val selTags: State<List<TagModel>>,
    private val tags: State<List<TagModel>>,
    private val item: Int,
    private val interactionSource: MutableState<MutableInteractionSource>,
    private val isSelected: MutableState<Boolean>,
    private val dpOffset: MutableState<DpOffset>,
    private val selIndex: MutableState<Int>,
    private val textColor: Color,
    private val showContextMenuIndex: MutableState<Int>,
    private val expanded: MutableState<Boolean>,
    private val showEditTagModal: MutableState<Boolean>,
    private val editTag: MutableState<TagModel?>
) : @Composable (BoxScope, Boolean) -> Unit {
    @Composable
    override operator fun invoke(
        scope: BoxScope,
        isDragging: Boolean
    ) {
        // Mirrors the drag state so the pointer handler can read it.
        val hasDragged = remember { mutableStateOf(false) }
        // This runs on every recomposition, outside remember, so the state always holds the latest
        // drag flag; the pointerInput block is keyed on Unit and is not restarted, so it can only
        // see the change through this remembered state object.
        hasDragged.value = isDragging
        // The elevation animates toward 16.dp while dragging and back to 0.dp at rest, and the
        // shadow reads the animated value.
        val cardElevation = animateDpAsState(if (isDragging) 16.dp else 0.dp)

        val customBackground = CustomTheme.colors.background
        // The shadow and the first background come before clip, so they stay rectangular, while
        // the ripple and the selection background come after it and get the 12.dp corners; height
        // is applied inside the padding, so the row is 44 + 2 × 3 = 50.dp tall.
        Row(
            Modifier
                .shadow(elevation = cardElevation.value)
                .background(customBackground)
                .padding(5.dp, 3.dp)
                // A tap toggles this tag in selTags unless the row is being dragged; the long press
                // belongs to the reorder list, which opens the menu.
                .pointerInput(Unit, TagTapDetector(dpOffset, interactionSource, hasDragged, isSelected, selIndex, tags, item, selTags))
                .clip(RoundedCornerShape(12.dp))
                .indication(interactionSource.value, LocalIndication.current)
                .fillMaxWidth()
                .height(44.dp)
                .background(
                    if (isSelected.value) CustomTheme.colors.active else Color.Transparent
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FaIcon(
                FaSolidIcon.hashtag,
                Modifier.padding(start = 10.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                fontSize = 13.sp,
                tint = textColor
            )
            // Reading tags.value here means a change to the tag list recomposes this row.
            CommonText(
                text = tags.value[item].title,
                color = textColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )

            // Indices start at 0, so -1 matches no row and keeps every menu closed.
            if (showContextMenuIndex.value == item)
                // The menu opens at the current dpOffset value, the same state object that is
                // given to the tap detector.
                TagContextMenu(
                    expanded = expanded,
                    offset = dpOffset.value,
                    tag = tags.value[item],
                    showEditTagModal = showEditTagModal,
                    editTag = editTag,
                    selTags = selTags.value,
                    onHide = {
                        showContextMenuIndex.value = -1
                    }
                )
        }
    }
}
