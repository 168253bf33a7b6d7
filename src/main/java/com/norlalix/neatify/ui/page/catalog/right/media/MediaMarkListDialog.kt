/*
 * Shows a dialog that lists media marks. An empty list gets a placeholder, and any other list gets
 * a scrollable column of rows. Each row handles three gestures: a press records the touch point
 * and drives the press indication, a tap passes the mark to the caller and then dismisses the
 * dialog, and a long press opens that row's context menu with edit and remove entries. All rows
 * share one offset state, so the menu uses the most recent press point. The caller owns the list
 * and acts on selection, edit and removal.
 */
package com.norlalix.neatify.ui.page.catalog.right.media

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
 * onCancel serves both as the dialog's dismiss request and as the step that closes the dialog
 * after a row is tapped.
 */
@Composable
fun BoxScope.MediaMarkListDialog(
    mediaMarkList: List<MediaMarkModel>,
    onSelectMediaMark: (MediaMarkModel) -> Unit,
    onEdit: (MediaMarkModel) -> Unit,
    onRemove: (MediaMarkModel) -> Unit,
    onCancel: () -> Unit
) {
    // Tap handling launches its delayed work in this composition-bound scope, so the gesture
    // detector is not held up while it runs.
    val coroutineScope = rememberCoroutineScope()

    // One offset serves all rows. Each row's onPress writes it, and each row's ContextMenu reads
    // it.
    val state = remember {
        mutableStateOf(DpOffset(x = 0.dp, y = 0.dp))
    }

    CustomDialog(
        title = stringResource(R.string.bookmark),
        onDismissRequest = onCancel,
        icon = FaRegularIcon.bookmark
    ) {

        // An empty list shows a fixed 240dp placeholder instead of the scrollable column.
        if (mediaMarkList.isEmpty()) {

            CommonPlaceholder(
                icon = FaSolidIcon.circleInfo,
                text = stringResource(R.string.no_content),
                modifier = Modifier.height(240.dp)
            )

        } else {
            // verticalScroll lets a long list scroll inside the dialog rather than growing past
            // it.
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .background(
                        color = CustomTheme.colors.primary, RoundedCornerShape(8.dp)
                    )
                    .border(
                        0.33.dp, CustomTheme.colors.primary, RoundedCornerShape(8.dp)
                    )
                    .verticalScroll(rememberScrollState())
            ) {

                mediaMarkList.forEach { model ->

                    val interactionSource = remember {
                        // pointerInput does not draw press feedback itself. Presses are emitted
                        // into this source by hand, and the indication modifier renders them.
                        mutableStateOf(MutableInteractionSource())
                    }

                    // The flag is passed to the menu as a MutableState rather than a plain
                    // Boolean, so the menu can set it back to false when it closes.
                    val expanded = remember {
                        mutableStateOf(false)
                    }

                    Box {
                        Row(
                            modifier = Modifier
                                .indication(interactionSource.value, LocalIndication.current)
                                .fillMaxWidth()
                                .pointerInput(model) {
                                    // detectTapGestures calls onPress on every touch-down, then
                                    // calls onTap or onLongPress. A long press therefore always
                                    // follows an onPress that has already stored its position. For
                                    // example, a press at (40dp, 150dp) stores the offset (40dp,
                                    // 50dp). The pointerInput key is the model, so the detector
                                    // restarts if the row's model changes.
                                    detectTapGestures(
                                        onLongPress = {
                                            expanded.value = true
                                        },
                                        onPress = {
                                            // Place the context menu slightly above the press point
                                            state.value = DpOffset(
                                                x = it.x.toDp(),
                                                y = it.y.toDp() - 100.dp
                                            )
                                            val press = PressInteraction.Press(it)
                                            interactionSource.value.emit(press)
                                            tryAwaitRelease()
                                            interactionSource.value.emit(PressInteraction.Release(press))
                                        },
                                        onTap = {
                                            coroutineScope.launch {
                                                // The 100ms delay runs before selection and
                                                // dismissal. onSelectMediaMark runs first and
                                                // onCancel second, both on Dispatchers.Default
                                                // rather than the main thread.
                                                withContext(Dispatchers.Default) {
                                                    delay(100)
                                                    onSelectMediaMark(model)
                                                    onCancel()
                                                }
                                            }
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
                                        0.33.dp,
                                        CustomTheme.colors.line,
                                        RoundedCornerShape(8.dp)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // A type of 0 shows a pin icon, and any other type value shows the
                                // bold "AB" text.
                                if (model.type == 0) {
                                    FaIcon(
                                        FaRegularIcon.mapPin
                                    )
                                } else {
                                    CommonText(
                                        text = "AB", fontWeight = FontWeight.Bold
                                    )
                                }
                            }

                            // weight(1f) gives the title all remaining width, which pushes the
                            // arrow icon to the row's right edge.
                            CommonText(
                                text = model.title,
                                modifier = Modifier.weight(1f)
                            )

                            FaIcon(
                                FaSolidIcon.angleRight,
                                modifier = Modifier.padding(end = 10.dp)
                            )

                        }

                        // A 0.33dp divider is drawn under every row, including the last one.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.33.dp)
                                .background(CustomTheme.colors.line)
                        )

                        // Each menu's lambdas capture this row's model, so edit and remove report
                        // the mark that was long-pressed.
                        ContextMenu(
                            expanded = expanded,
                            offset = state.value,
                            onEdit = {
                                onEdit(model)
                            },
                            onRemove = {
                                onRemove(model)
                            }
                        )

                    }

                }

            }
        }

    }

}

/**
 * Builds the edit item and the red remove item, then passes the caller's expanded state straight
 * to CommonContextMenu. The list is rebuilt on every recomposition.
 */
@Composable
private fun ContextMenu(
    expanded: MutableState<Boolean>,
    offset: DpOffset,
    onEdit: () -> Unit,
    onRemove: () -> Unit,
) {
    val list = mutableListOf(
        CommonContextMenuItem(
            title = stringResource(R.string.edit),
            onClick = onEdit
        ),
        CommonContextMenuItem(
            title = stringResource(R.string.remove),
            onClick = onRemove,
            color = Color.Red
        )
    )

    CommonContextMenu(expanded = expanded, offset = offset, items = list)

}
