/*
 * Shows the tags from the shared TagViewModel as a column that can be reordered with a long press,
 * or a placeholder when there are none. Rows are kept as a list of original indices, and drag
 * moves shuffle that list. When a drag ends, the real tags get the same move, are renumbered
 * through sortOrder and are written back through the view model. A press released without moving
 * opens that row's context menu instead. TagContextMenu offers edit, which stores the tag and
 * raises the flag for Tag's rename dialog, and remove, which asks the view model to delete it
 * along with the current selection.
 */
package com.norlalix.neatify.ui.page.catalog.left

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.viewModel.TagViewModel
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import com.norlalix.neatify.R
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Holds all shared UI state for the list and the rename dialog, and passes it as MutableState so
 * row code can change it.
 */
@Composable
fun Tag() {
    val tagVM = TagViewModel.getInstance()
    val tagList by tagVM.tags.observeAsState(initial = arrayListOf())
    val selTags by tagVM.selTags.observeAsState(initial = listOf())
    // This is the tag being renamed. It must be non-null before showEditTagModal turns true,
    // because the dialog reads it with !!.
    var editTagState = remember { mutableStateOf<TagModel?>(null) }
    var countState = remember {
        mutableStateOf((0 until tagList.size).toList())
    }
    // Reset whenever tagList changes, so the rows start as indices 0 until tagList.size. For
    // example, three tags give [0, 1, 2].
    remember(tagList) { countState.value = (0 until tagList.size).toList() }

    val context = LocalContext.current

    var expanded = remember { mutableStateOf(false) }
    // This is the position whose context menu should open. It starts at -1 and is set only when a
    // drag ends in place.
    var showContextMenuIndex = remember { mutableStateOf(-1) }
    var showReorderList = remember { mutableStateOf(true) }

    var dpOffset = remember {
        mutableStateOf(DpOffset(0.dp, 0.dp))
    }

    // onMove clears this, so a drag that really moved a row never ends by opening the menu.
    // onDragEnd sets it back to true after every drag.
    var canShowContextMenu = remember { mutableStateOf(true) }
    val showEditTagModal = remember { mutableStateOf(false) }

    var coroutineScope = rememberCoroutineScope()

    val state = rememberReorderableLazyListState(
        onMove = { from, to ->
            countState.value = countState.value.toMutableList().apply {
                // Moving position 0 to 2 in [0, 1, 2] removes 0, leaving [1, 2], then inserts it
                // at 2, giving [1, 2, 0].
                add(to.index, removeAt(from.index))
            }
            canShowContextMenu.value = false
        },
        onDragEnd = { from, to ->
            if (from == to && canShowContextMenu.value) {
                // A long press released where it started, with no move in between, opens the menu
                // for that position.
                showContextMenuIndex.value = from
                expanded.value = true
            } else {
                // Applies the same move to the real tags, so [A, B, C] moved from 0 to 2 becomes
                // [B, C, A].
                val list = tagList.toMutableList().apply {
                    add(to, removeAt(from))
                }
                // Renumbers every tag by its new position, so B, C and A get sortOrder 0, 1 and 2.
                // All of them are then saved in one update.
                list.forEachIndexed { index, it ->
                    it.sortOrder = index
                }
                TagViewModel.getInstance().update(*list.toTypedArray())

                // Hide the list and show it again so it is rebuilt in the new order
                showReorderList.value = false
                coroutineScope.launch { showReorderListLater(showReorderList) }
            }
            canShowContextMenu.value = true
        }
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 0.dp, top = 0.dp, end = 0.33.dp, bottom = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Emptiness is judged by the index list, which the reset above keeps the same length as
        // tagList.
        if (countState.value.isEmpty()) {
            CommonPlaceholder(
                faIcon = FaSolidIcon.hashtag,
                text = stringResource(R.string.no_tag)
            )
        } else
            LazyColumn(
                modifier = Modifier
                    .reorderable(state)
                    .detectReorderAfterLongPress(state),
                state = state.listState,
            ) {
                // Keys are the original indices, so a row keeps its identity while it is dragged.
                // indexOf gives its current position, so item 0 in [1, 2, 0] is at position 2.
                items(countState.value, key = { it }) { item: Int ->
                    TagItem(
                        countState.value,
                        showReorderList,
                        state,
                        rememberUpdatedState(selTags),
                        rememberUpdatedState(tagList),
                        dpOffset,
                        showContextMenuIndex,
                        expanded,
                        showEditTagModal,
                        editTagState
                    ).invoke(this, countState.value.indexOf(item))
                }
            }
    }

    if (showEditTagModal.value) {
        InputDialog(
            icon = FaRegularIcon.penToSquare,
            title = stringResource(R.string.edit_tag),
            defaultValue = editTagState.value!!.title,
            placeholder = editTagState.value!!.title,
            singleLine = true,
            onCancel = {
                showEditTagModal.value = false
            },
            onConfirm = {
                val editTag = editTagState.value!!
                if (editTag.title != it) {
                    // Checks for a title clash over all tags. The edited tag cannot match, because
                    // its old title differs from the new one at this point. An unchanged title
                    // just closes the dialog.
                    val exsit = tagList.indexOfFirst { ob -> ob.title == it }
                    if (exsit != -1) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.tag_existed),
                            Toast.LENGTH_SHORT,
                        ).show()
                    } else {
                        // Changes the observed TagModel in place, then saves it through the view
                        // model.
                        editTag.title = it
                        tagVM.update(editTag)
                    }
                }
                showEditTagModal.value = false
            }
        )
    }
}

/**
 * Builds a context menu for one tag with two actions. Both actions call onHide after they run, and
 * dismissing the menu calls it as well.
 */
@Composable
fun TagContextMenu(
    expanded: MutableState<Boolean>,
    offset: DpOffset,
    tag: TagModel,
    showEditTagModal: MutableState<Boolean>,
    editTag: MutableState<TagModel?>,
    selTags: List<TagModel>,
    onHide: () -> Unit,
) {
    val items = listOf(
        CommonContextMenuItem(
            title = stringResource(R.string.edit),
            icon = FaSolidIcon.penToSquare,
            onClick = {
                editTag.value = tag
                showEditTagModal.value = true
                onHide()
            }
        ),
        CommonContextMenuItem(
            title = stringResource(R.string.remove),
            icon = FaSolidIcon.trashCan,
            onClick = {
                TagViewModel.getInstance().viewModelScope.launch {
                    // This runs in viewModelScope, so the removal keeps going after the menu
                    // leaves composition. selTags is the selection list captured when the menu was
                    // composed.
                    TagViewModel.getInstance().remove(tag, selTags)
                }
                onHide()
            }
        ),
    )

    CommonContextMenu(
        expanded = expanded,
        offset = offset,
        items = items,
        onDismissRequest = onHide,
    )
}
