/*
 * Closes the sort dialog by setting show to false, without invoking any callback.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.MutableState

internal class HideSortDialog(private val show: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        show.value = false
    }
}
