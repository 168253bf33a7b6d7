/*
 * Shows a sync dialog that watches the sync list held by the SyncViewModel singleton and keeps its
 * own ordered state list of the items. The dialog then shows either a "synchronization started"
 * confirmation or a scrolling list of rows that all share one rotating angle. The local list is
 * filled once, from the first non-empty update. After that, or once a 200 ms delay marks it
 * initialized, later updates only rewrite each kept item's status, so the order and set of items
 * stay fixed while the dialog is open.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.SyncItem
import com.norlalix.neatify.viewModel.SyncViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun SyncListDialog(faIcon: FaIconType, title: String, show: MutableState<Boolean>) {
    if (show.value) {
        // Starts as an empty list until the LiveData emits; all remembered state below lives only
        // while show is true, since leaving this branch drops it.
        val infoList = SyncViewModel.getInstance().syncList.observeAsState(arrayListOf())
        val list = remember {
            mutableStateListOf(*infoList.value.toTypedArray())
        }
        val initialized = remember {
            mutableStateOf(false)
        }
        // The first non-empty emission replaces the seed wholesale, and the flag keeps this branch
        // from running on later emissions.
        if (infoList.value.isNotEmpty() && !initialized.value) {
            initialized.value = true
            list.clear()
            list.addAll(infoList.value)
        } else {
            // Keep the current order and only refresh each item's status from the latest list
            val copy = list.toList()
            // Clearing and re-adding the same objects marks the state list as changed, so its
            // readers see the rewritten statuses.
            list.clear()
            copy.forEach { item ->
                val updated = infoList.value.find {
                    // Items match on showName and type together; an item missing from the latest
                    // list gets status 0.
                    it.showName == item.showName && it.type == item.type
                }
                item.status = updated?.status ?: 0
            }
            list.addAll(copy)
        }
        val infiniteTransition = rememberInfiniteTransition()
        // A single angle, going from 0 to 360 over 1000 ms linearly and repeating, is passed to
        // every row, so all rows read the same value in any frame.
        val angle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing)
            )
        )

        LaunchedEffect(Unit) {
            withContext(Dispatchers.IO) {
                // After 200 ms the flag is set even if no data has arrived, so from then on every
                // emission takes the status-only branch.
                delay(200)
                initialized.value = true
            }
        }
        CommonDialog(
            icon = faIcon,
            title = title,
            onDismissRequest = remember(show) {
                {
                    show.value = false
                }
            },
            content = {
                if (title == stringResource(R.string.sync_on)) {
                    // Chosen by comparing the title with the sync_on string: a match shows a check
                    // icon and message instead of the list.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        FaIcon(
                            faIcon = FaSolidIcon.check,
                            tint = CustomTheme.colors.secondary,
                            size = 48.sp
                        )
                        CommonText(
                            text = stringResource(R.string.synchronization_started),
                            modifier = Modifier.padding(top = 20.dp, bottom = 60.dp),
                            color = CustomTheme.colors.secondary
                        )
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Keys join showName and type, so showName "Photos" with type 2 gives
                        // "Photos2"; each key must be unique within the list.
                        items(list, key = {
                            it.showName + it.type
                        }) {
                            SyncListItem(syncItem = it, rotateAngle = angle)
                        }
                    }
                }
            })
    }
}
