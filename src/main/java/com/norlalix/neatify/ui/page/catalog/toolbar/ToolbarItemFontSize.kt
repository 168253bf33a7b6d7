/*
 * Renders a font-size toolbar button that cycles the editor's size format. The icon shows the
 * current value, and a click sends the next size through execCommand('size', ...).
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun ToolbarItemFontSize(value: String? = null, active: Boolean = false, noteWebViewInterface: NoteWebViewInterface) {
  // Holds a JavaScript literal: quoted values become string arguments and false stays a boolean.
  // Cycle: no size or any other value -> 'xl', 'xl' -> 'xs', 'xs' -> false.
  var insertValue = "false"

  val originIcon =
      when (value) {
        "xl" -> {
          insertValue = "'xs'"
          FaRegularIcon.plus
        }

        "xs" -> {
          insertValue = "false"
          FaRegularIcon.minus
        }

        else -> {
          insertValue = "'xl'"
          FaRegularIcon.textSize
        }
      }

  ToolbarItem(
      originIcon,
      active = active,
      onClick = { noteWebViewInterface.evaluateJavascript("execCommand('size', $insertValue)") },
  )
}
