/*
 * Shows a dialog where the user long-presses and drags rows to reorder a set of string-resource
 * IDs, then submits the new order. The order being edited is kept as positions into originList,
 * not as the IDs themselves. Drags permute those positions, the refresh icon resets them, and
 * submit maps them back to IDs for the callback. All editing state lives inside the dialog
 * content, so it is dropped when show turns false and rebuilt from list the next time the dialog
 * opens.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

/**
 * originList gives the full set of IDs and the default order; list gives the order the dialog
 * opens with, and each of its entries is looked up in originList by value.
 */
@Composable
fun FunctionSortDialog(show: MutableState<Boolean>, originList: List<Int>, list: List<Int>, callback: (List<Int>) -> Unit) {
    // Returning here removes the dialog content from composition, which discards the remembered
    // state below.
    if (!show.value) return

    // Shared by dismissing outside the dialog and by the cancel button; closes the dialog without
    // calling callback.
    val cancelClick = remember(show) { { show.value = false } }
    CommonDialog(onDismissRequest = cancelClick) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val sortList = remember { originList.toMutableStateList() }
            // Recomputed on every recomposition, but only its first value is read by the remember
            // below. Example: originList [a,b,c] and list [c,a,b] give [2,0,1].
            val indexList = mutableListOf<Int>().apply { list.forEach { add(originList.indexOf(it)) } }
            // Current order, as indices into sortList
            val intList = remember { mutableStateOf(indexList.toList()) }
            // Moves one entry: with [0,1,2], dragging from 0 to 2 removes 0, leaving [1,2], then
            // inserts it at 2, giving [1,2,0]. A new list is assigned so the state change triggers
            // recomposition.
            val onMove = remember {
                { from: ItemPosition, to: ItemPosition ->
                    intList.value = intList.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
                }
            }
            val reorderState = rememberReorderableLazyListState(onMove = onMove)

            CommonTopAppBar(
                title = {},
                navigationIcon = {},
                actions = {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = null,
                        modifier = Modifier.noRippleClickable {
                            // The identity order [0,1,...] restores originList's order without
                            // closing the dialog.
                            intList.value = List(sortList.size) { it }
                        }
                    )
                }
            )

            // reorderable links drag handling to reorderState, and detectReorderAfterLongPress
            // starts a drag only after a long press. weight(1f) gives the list the leftover height
            // so the button row stays visible.
            LazyColumn(
                modifier = Modifier
                    .reorderable(reorderState)
                    .detectReorderAfterLongPress(reorderState)
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(10.dp)
                    .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp)),
                state = reorderState.listState,
            ) {
                // The indices themselves are the keys, so each row keeps its identity while it
                // moves; this needs the indices to be distinct.
                items(intList.value, key = { it }) { index ->
                    ReorderableItem(reorderState, key = index) {
                        Text(
                            text = stringResource(sortList[index]),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(10.dp)
                        )
                    }
                }
            }

            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 10.dp)
                    .fillMaxWidth().height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(text = stringResource(R.string.cancel), onClick = cancelClick, modifier = Modifier.weight(1f))
                Spacer(Modifier.width(10.dp))
                // Maps positions back to IDs, so [2,0,1] over [a,b,c] gives [c,a,b], and passes
                // them to callback before closing the dialog.
                val submitClick = remember(callback, show) {
                    {
                        callback(intList.value.map { sortList[it] })
                        show.value = false
                    }
                }
                PrimaryButton(modifier = Modifier.weight(1f), text = stringResource(R.string.submit), onClick = submitClick)
            }
        }
    }
}
