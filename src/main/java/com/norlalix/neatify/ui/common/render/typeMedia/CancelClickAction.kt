/*
 * Wraps a cancel callback as a plain click-handler function object.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

internal class CancelClickAction(
    private val onCancel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
