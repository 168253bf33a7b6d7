package com.norlalix.neatify.ui.common.actionBar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun ActionBarPopup(show: MutableState<Boolean>, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    // The offset is in pixels, cut to whole pixels after scaling, so at density 2.75 the lift is 137 px.
    // A negative y moves the popup up from the bottom.
    val offset = IntOffset(0, (-density.density * 50).toInt())
    // The Popup exists only while show is true. Setting it false removes the popup.
    if (show.value) {
        Popup(
            alignment = Alignment.BottomCenter,
            offset = offset,
            onDismissRequest = {
                // Hide after a short delay on a background thread
                Thread {
                    // show stays true for 100 ms after a dismiss request. Each request starts its
                    // own thread.
                    Thread.sleep(100L)
                    show.value = false
                }.start()
            },
        ) {
            Box(
                modifier = Modifier.shadow(
                    5.dp,
                    RoundedCornerShape(8.dp),
                    true,
                    CustomTheme.colors.line.copy(0.3f),
                    CustomTheme.colors.line.copy(0.3f),
                ),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
            ) {
                content()
            }
        }
    }
}
