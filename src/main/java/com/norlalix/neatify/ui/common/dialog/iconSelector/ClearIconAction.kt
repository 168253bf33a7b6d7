/*
 * A callable action that ends selection by passing null to onFinish.
 */
package com.norlalix.neatify.ui.common.dialog.iconSelector

internal class ClearIconAction(private val onFinish: (String?) -> Unit) : () -> Unit {
  override fun invoke() {
    onFinish(null)
  }
}
