/*
 * Disposal callback for an effect that hides the soft keyboard when the effect leaves composition,
 * but only on step 2, where the keyboard is opened.
 */
package com.norlalix.neatify.ui.page.proMigration

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnDispose(
    private val step: MutableState<Int>,
    private val keyboard: SoftwareKeyboardController?,
) : DisposableEffectResult {
    override fun dispose() {
        if (step.value == 2) {
            keyboard?.hide()
        }
    }
}
