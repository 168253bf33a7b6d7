/*
 * Wires a tag row's pointer input to its press and tap handlers. It builds both handlers from the
 * shared state holders and runs detectTapGestures with them. A press records the offset and the
 * interaction; a completed tap toggles the tag's selection.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset

import com.norlalix.neatify.database.TagModel

class TagTapDetector(
    private val dpOffset: MutableState<DpOffset>,
    private val interactionSource: MutableState<MutableInteractionSource>,
    private val isDraggingState: MutableState<Boolean>,
    private val isSelected: MutableState<Boolean>,
    private val selIndex: MutableState<Int>,
    private val tags: State<List<TagModel>>,
    private val item: Int,
    private val selTags: State<List<TagModel>>
) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(scope: PointerInputScope) {
        // Both handlers keep the state holders rather than their values, so each tap reads the
        // current drag, selection and list state.
        val press = TagPressGesture(dpOffset, interactionSource)
        val onTap = TagTapCallback(isDraggingState, isSelected, selIndex, tags, item, selTags)
        // Suspends for as long as this pointer-input block runs. It calls onPress on every down
        // and onTap only when the press ends as a tap.
        scope.detectTapGestures(
            onPress = { offset -> press(this, offset) },
            onTap = { offset -> onTap(offset) },
        )
    }
}
