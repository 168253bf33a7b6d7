/*
 * A callable that stores each string it receives into the wrapped identity state.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState

internal class IdentityInput(private val identity: MutableState<String>):(String)->Unit{
    override fun invoke(it: String) {
        identity.value = it
    }
}
