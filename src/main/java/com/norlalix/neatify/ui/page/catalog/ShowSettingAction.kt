/*
 * Function object for the settings menu item: it raises the settings flag, then collapses the more
 * menu.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState

private class ShowSettingAction(
    private val showSetting: MutableState<Boolean>,
    private val moreExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSetting.value = true
        moreExpanded.value = false
    }
}
