/*
 * A callable action that passes the shared icon string to onFinish. The string is read when the
 * action runs, so the last grid tap wins.
 */
package com.norlalix.neatify.ui.common.dialog.iconSelector

import androidx.compose.runtime.MutableState

internal class ConfirmIconAction(
  private val onFinish: (String?) -> Unit,
  private val icon: MutableState<String>,
) : () -> Unit {
  override fun invoke() {
    onFinish(icon.value)
  }
}
