/*
 * Shows a dialog for choosing view templates from eight fixed, localized labels, which the user
 * can also reorder by long-press dragging. Ticked labels are kept as strings in selectList, while
 * the display order is kept separately as indices into list in intList. Submitting walks intList,
 * so the callback receives the ticked labels in their on-screen order. The dialog is composed only
 * while show is true, and dismissing, cancelling and submitting all set it to false.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonCheckbox
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@Composable
fun ViewTemplateDialog(show: MutableState<Boolean>, callback: (List<String>) -> Unit) {
    if (show.value) CommonDialog(
        icon = FaRegularIcon.folders,
        title = stringResource(R.string.view_template),
        onDismissRequest = remember(show) { { show.value = false } }
    ) {
        // This is remembered inside the dialog content, so the selection and order are dropped
        // when show turns false and start fresh each time the dialog opens. Membership is tested
        // by label text, not by position.
        val selectList = remember { mutableStateListOf<String>() }
        // This list is rebuilt on every recomposition and is not reordered itself, so an index
        // from intList always maps to the same label.
        val list = listOf(
            stringResource(R.string.work),
            stringResource(R.string.life),
            stringResource(R.string.project),
            stringResource(R.string.personal),
            stringResource(R.string.draft),
            stringResource(R.string.cache),
            stringResource(R.string.collecting_box),
            stringResource(R.string.other)
        )
        // Display order, held as indices into list
        val intList = remember { mutableStateOf(List(list.size) { it }) }
        // The positions from and to match positions in intList, because the rows are emitted in
        // intList order. For example, moving from 0 to 2 in [0,1,2,3,…]: removeAt(0) yields 0 and
        // leaves [1,2,3,…], then add(2, 0) gives [1,2,0,3,…]. Assigning a new list, rather than
        // mutating the old one, is what triggers recomposition.
        val reorderState = rememberReorderableLazyListState(
            onMove = { from, to ->
                val fromIndex = from.index
                val toIndex = to.index
                intList.value = intList.value.toMutableList().apply { add(toIndex, removeAt(fromIndex)) }
            }
        )
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the list fill the height left above the button row. Both gesture
            // modifiers share reorderState with the list state, so drags move the right rows.
            LazyColumn(
                modifier = Modifier
                    .reorderable(reorderState)
                    .detectReorderAfterLongPress(reorderState)
                    .weight(1f)
                    .fillMaxWidth()
                    .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp)),
                state = reorderState.listState
            ) {
                // Each row's key is its label index, which stays stable while rows move. The same
                // value is passed to ReorderableItem so the dragged row can be tracked.
                items(intList.value, key = { it }) { index ->
                    ReorderableItem(reorderState, index) { isDragging ->
                        val elevation = animateDpAsState(if (isDragging) 16.dp else 0.dp)
                        // Only the row currently last in display order gets a transparent divider.
                        // This is recomputed after each move, so there is never a line under the
                        // final row.
                        val lineColor = if (index == intList.value.last()) Color.Transparent else CustomTheme.colors.line
                        // The shadow grows to 16dp while a row is dragged. The opaque background
                        // drawn after it keeps the lifted row from showing the rows beneath it.
                        Row(
                            modifier = Modifier.then(
                                other = Modifier
                                    .shadow(elevation.value)
                                    .background(CustomTheme.colors.primary)
                                    .fillMaxWidth()
                                    .height(50.dp)
                                    .borderSide("bottom", 0.33f, lineColor)
                                    .padding(end = 20.dp)
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Ticking a row adds its label to selectList and unticking removes it.
                            // The order of ticking does not affect the result.
                            CommonCheckbox(
                                checked = selectList.contains(list[index]),
                                onCheckedChange = { if (it) selectList.add(list[index]) else selectList.remove(list[index]) }
                            )
                            CommonText(
                                modifier = Modifier.weight(1f),
                                text = list[index]
                            )
                            FaIcon(
                                faIcon = FaRegularIcon.gripDots,
                                tint = CustomTheme.colors.secondary
                            )
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel only closes the dialog and never calls callback.
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    onClick = remember(show) { { show.value = false } },
                    modifier = Modifier.weight(1f),
                )
                Spacer(
                    modifier = Modifier.width(10.dp)
                )
                // Submit stays disabled until at least one label is ticked, so callback never
                // receives an empty list. The dialog closes only after callback returns.
                PrimaryButton(
                    text = stringResource(R.string.submit),
                    onClick = {
                        val selectItems = mutableListOf<String>().apply {
                            // For example, if intList starts [2,0,…] and both index 0 and index 2
                            // are ticked, the result lists label 2 before label 0.
                            intList.value.forEach {
                                if (selectList.contains(list[it])) add(list[it])
                            }
                        }
                        callback(selectItems)
                        show.value = false
                    },
                    modifier = Modifier.weight(1f),
                    enabled = selectList.isNotEmpty()
                )
            }
        }
    }
}
