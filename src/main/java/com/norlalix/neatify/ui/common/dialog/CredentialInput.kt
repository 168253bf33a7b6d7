/*
 * A callable that stores each string it receives into the wrapped credential state.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState

internal class CredentialInput(private val credential: MutableState<String>): (String)->Unit{
    override fun invoke(it: String) {
        credential.value = it
    }
}
