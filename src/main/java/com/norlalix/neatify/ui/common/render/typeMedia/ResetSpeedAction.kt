/*
 * Click handler that always reports a speed of 1 to its callback.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

internal class ResetSpeedAction(
    private val onSpeedChange: (Float) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSpeedChange.invoke(1f)
    }
}
