/*
 * Shows caller-supplied content in a popup pinned to the bottom center of its parent and lifted 50
 * dp, inside a rounded, shadowed box. The shared show state controls visibility: the caller sets
 * it true to open the popup, and any dismiss request sets it false.
 */
package com.norlalix.neatify.ui.common.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun ToolbarPopup(
  show: MutableState<Boolean>,
  content: @Composable () -> Unit
) {
  // Reading show.value here makes this composable recompose when the flag flips, so the Popup is
  // added or removed with it.
  if (show.value) {
    val density = LocalDensity.current
    // Negative y lifts it above the bottom; at density 2.75 it is 137 px.
    Popup(
      alignment = Alignment.BottomCenter,
      offset = IntOffset(
        0, (-50 * density.density).toInt()
      ),
      onDismissRequest = {
        show.value = false
      }
    ) {
      Box(
        modifier = Modifier.shadow(
          elevation = 5.dp,
          shape = RoundedCornerShape(8.dp),
          clip = true,
          ambientColor = CustomTheme.colors.line.copy(alpha = 0.3f),
          spotColor = CustomTheme.colors.line.copy(alpha = 0.3f)
        )
      ) {
        content()
      }
    }
  }
}
