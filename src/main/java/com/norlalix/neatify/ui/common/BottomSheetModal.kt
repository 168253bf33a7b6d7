/*
 * Wraps the Material ModalBottomSheetLayout in composables that open a sheet as soon as they are
 * composed and report when it settles back to Hidden. The two CommonBottomSheetModal overloads
 * differ in how closing is signalled: the first sets a caller-owned show flag to false, the second
 * calls onClosed. Both start the show() animation from a LaunchedEffect and hide the sheet on
 * back. AnimatedBottomSheetModal does not use a sheet state; it expands or shrinks its content
 * from the top according to a boolean state.
 */
package com.norlalix.neatify.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.theme.CustomTheme
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import kotlinx.coroutines.launch

@Composable
fun CommonBottomSheetModal(
    show: MutableState<Boolean>,
    backHandlerEnableState: MutableState<Boolean>? = null,
    skipHalfExpanded: Boolean = true,
    content: @Composable ColumnScope.(state: ModalBottomSheetState) -> Unit
) {
    // While show is false nothing is composed, so the sheet state, isInit and both effects are
    // dropped and created fresh the next time show turns true.
    if (show.value) {
        val coroutineScope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = skipHalfExpanded
        )
        var isInit by remember { mutableStateOf(true) }
        // These are plain locals, not remembered; the collector keeps the ones from the
        // composition in which its effect started.
        var timerTask: TimerTask? = null
        var timer: Timer? = null
        LaunchedEffect(Unit) {
            snapshotFlow { sheetState.currentValue }
                .collect {
                    // Each new sheet value cancels any pending fallback, so the timer can only
                    // fire if the sheet is still Hidden a second later.
                    timerTask?.cancel()
                    timer?.cancel()
                    if (it.toString() == "Hidden") {
                        // The first Hidden emission is the initial value, collected before show()
                        // has moved the sheet; closing here would dismiss the modal before it ever
                        // opened.
                        if (isInit) {
                            isInit = false
                            // Close the modal if the sheet has not left the hidden state within a second
                            val fallbackTimer = Timer()
                            timer = fallbackTimer
                            timerTask = fallbackTimer.schedule(1000) {
                                // Runs on the Timer's own thread; cancelling fallbackTimer
                                // afterwards ends that thread.
                                show.value = false
                                fallbackTimer.cancel()
                            }
                        } else {
                            // Any later Hidden, after a swipe down or a back press, removes the
                            // modal.
                            show.value = false
                        }
                    }
                }
        }
        LaunchedEffect(Unit) {
            coroutineScope.launch { sheetState.show() }
        }
        // A supplied backHandlerEnableState alone decides; otherwise back is intercepted only
        // while the sheet is visible.
        BackHandler(enabled = backHandlerEnableState?.value ?: sheetState.isVisible) {
            coroutineScope.launch { sheetState.hide() }
        }
        val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
        ModalBottomSheetLayout(
            sheetContent = { content(sheetState) },
            sheetState = sheetState,
            sheetShape = shape,
            sheetBackgroundColor = CustomTheme.colors.background,
            scrimColor = Color.Transparent,
            content = {}
        )
    }
}

@Composable
fun CommonBottomSheetModal(
    backHandlerEnableState: MutableState<Boolean>? = null,
    skipHalfExpanded: Boolean = true,
    onClosed: () -> Unit,
    content: @Composable ColumnScope.(state: ModalBottomSheetState) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = skipHalfExpanded
    )
    // Stays false until show() finishes, so the initial Hidden value and any Hidden seen during
    // the opening animation never call onClosed.
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        snapshotFlow { sheetState.currentValue }
            .collect {
                // Once shown is true, every later emission of Hidden calls onClosed.
                if (shown && it.toString() == "Hidden") {
                    onClosed()
                }
            }
    }
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            sheetState.show()
            // Set only after show() returns; if show() is cancelled, shown stays false and
            // onClosed is never called.
            shown = true
        }
    }
    BackHandler(enabled = backHandlerEnableState?.value ?: sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ModalBottomSheetLayout(
        sheetContent = { content(sheetState) },
        sheetState = sheetState,
        sheetShape = shape,
        sheetBackgroundColor = CustomTheme.colors.background,
        scrimColor = Color.Transparent,
        content = {}
    )
}

@Composable
fun AnimatedBottomSheetModal(
    modifier: Modifier = Modifier,
    show: MutableState<Boolean>? = null,
    // Another name callers use for show.
    state: MutableState<Boolean>? = null,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = (show ?: state)?.value == true,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        content()
    }
}
