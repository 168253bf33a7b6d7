/*
 * Shows a bookmark picker dialog. An empty list gets a placeholder; otherwise each MediaMarkModel
 * gets a scrollable row. A tap selects the row's mark and then dismisses the dialog. A long press
 * opens a context menu for that row, whose edit and remove entries forward the same mark to onEdit
 * or onRemove. Every row writes its press point into one shared offset state, and every row's menu
 * reads it, so a menu opens at the most recent press position.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.CustomDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extension on BoxScope, so it can only be called from inside a Box; all actions on a mark are
 * reported through the callbacks, and the list itself is never changed here.
 */
@Composable
fun BoxScope.MediaMarkListDialog(
    mediaMarkList: List<MediaMarkModel>,
    onSelectMediaMark: (MediaMarkModel) -> Unit,
    onEdit: (MediaMarkModel) -> Unit,
    onRemove: (MediaMarkModel) -> Unit,
    onCancel: () -> Unit
) {
    // Tied to this composition, so a pending delayed selection is cancelled if the dialog leaves
    // composition before the 100 ms delay ends.
    val coroutineScope = rememberCoroutineScope()
    // Written by every row's onPress and read by every row's ContextMenu; because a long press
    // always begins with a press, the opened menu uses that row's own press point.
    val dpOffset = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }

    CustomDialog(
        icon = FaRegularIcon.bookmark,
        title = stringResource(id = R.string.bookmark),
        onDismissRequest = onCancel,
    ) {
        when {
            // Placeholder has a fixed 240 dp height, so the empty dialog keeps a visible body.
            mediaMarkList.isEmpty() -> {
                CommonPlaceholder(
                    icon = FaSolidIcon.circleInfo,
                    text = stringResource(id = R.string.no_content),
                    modifier = Modifier.height(240.dp),
                )
            }

            else -> {
                // The scroll modifier comes after padding, background and border, so the rounded
                // frame stays fixed while the rows scroll inside it.
                Column(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .background(
                            color = CustomTheme.colors.primary,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 0.33.dp,
                            color = CustomTheme.colors.primary,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .verticalScroll(
                            state = rememberScrollState()
                        )
                ) {
                    // These remember calls sit inside the loop without a key, so their state is
                    // matched to list position, not to the mark; reordering or removing marks
                    // moves expanded and press state to whatever mark now occupies that slot.
                    for (mediaMark in mediaMarkList) {
                        // Source for the row's press indication; onPress below emits a press into
                        // it and then a release.
                        val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
                        val expanded = remember { mutableStateOf(false) }
                        Box {
                            // Box stacks its children, so the row, the divider and the menu share
                            // one TopStart-aligned area.
                            Row(
                                modifier = Modifier
                                    .indication(interactionSource.value, indication = LocalIndication.current)
                                    .fillMaxWidth()
                                    .pointerInput(mediaMark) {
                                        // onPress converts the touch point to dp and lifts it by
                                        // 100 dp, e.g. a press at y = 300 dp gives a menu offset
                                        // of y = 200 dp. tryAwaitRelease returns on release or
                                        // cancellation, so the emitted press is always followed by
                                        // a release.
                                        detectTapGestures(
                                            onTap = {
                                                coroutineScope.launch {
                                                    // Both callbacks run on Dispatchers.Default, not on
                                                    // the main thread, after a 100 ms pause.
                                                    withContext(Dispatchers.Default) {
                                                        delay(100L)
                                                        onSelectMediaMark(mediaMark)
                                                        // Runs after onSelectMediaMark, so the selection is
                                                        // delivered before the dismiss callback.
                                                        onCancel()
                                                    }
                                                }
                                            },
                                            onLongPress = {
                                                expanded.value = true
                                            },
                                            onPress = { offset ->
                                                dpOffset.value = DpOffset(offset.x.toDp(), offset.y.toDp()-100.dp)
                                                val press = PressInteraction.Press(offset)
                                                interactionSource.value.emit(press)
                                                tryAwaitRelease()
                                                interactionSource.value.emit(PressInteraction.Release(press))
                                            }
                                        )
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier = Modifier
                                        .padding(10.dp)
                                        .size(40.dp)
                                        .border(
                                            width = 0.33.dp,
                                            color = CustomTheme.colors.line,
                                            shape = RoundedCornerShape(8.dp),
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Type 0 gets a map pin icon; every other type value shows the
                                    // bold "AB" badge.
                                    when(mediaMark.type) {
                                        0 -> {
                                            FaIcon(icon = FaRegularIcon.mapPin)
                                        }
                                        else -> {
                                            CommonText(text = "AB", fontWeight = FontWeight.Bold)
                                        }
                                    }
                                }
                                // Weight 1f lets the title take the leftover width, pushing the
                                // chevron to the row's end.
                                CommonText(
                                    text = mediaMark.title,
                                    modifier = Modifier.weight(1f)
                                )
                                FaIcon(
                                    icon = FaSolidIcon.angleRight,
                                    modifier = Modifier.padding(end = 10.dp)
                                )
                            }

                            // With the default TopStart alignment this 0.33 dp line is drawn over
                            // the top edge of the row, not below it.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(0.33.dp)
                                    .background(color = CustomTheme.colors.line)
                            )

                            // Gets this row's own expanded state; the edit and remove lambdas
                            // capture this iteration's mark.
                            ContextMenu(
                                expanded = expanded,
                                offset = dpOffset.value,
                                onEdit = {
                                    onEdit(mediaMark)
                                },
                                onRemove = {
                                    onRemove(mediaMark)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a two-entry menu, edit then remove with the remove title in red, and hands it to
 * CommonContextMenu together with the caller's expanded state and offset, which pass through
 * unchanged.
 */
@Composable
private fun ContextMenu(
    expanded: MutableState<Boolean>,
    offset: DpOffset,
    onEdit: () -> Unit,
    onRemove: () -> Unit
) {
    // Rebuilt on every recomposition; list order sets the menu order.
    val items = mutableListOf<CommonContextMenuItem>(
        CommonContextMenuItem(
            title = stringResource(id = R.string.edit),
            onClick = onEdit
        ),
        CommonContextMenuItem(
            title = stringResource(id = R.string.remove),
            color = Color.Red,
            onClick = onRemove
        )
    )
    CommonContextMenu(
        expanded = expanded,
        offset = offset,
        items = items
    )
}
