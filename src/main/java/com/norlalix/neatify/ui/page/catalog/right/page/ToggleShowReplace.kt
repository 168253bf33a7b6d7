/*
 * Flips the showReplace state on each call, turning it on or off.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.MutableState

class ToggleShowReplace(
    val showReplace: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showReplace.value = !showReplace.value
    }
}
