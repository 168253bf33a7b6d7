/*
 * Returns a callback that stores the new checkbox value in the shared state, which recomposes
 * whatever reads it.
 */
package com.norlalix.neatify.ui.page.privatePage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun PrivacyCheckedChangeHandler(isChecked: MutableState<Boolean>): (Boolean) -> Unit {
    return {
        isChecked.value = it
    }
}
