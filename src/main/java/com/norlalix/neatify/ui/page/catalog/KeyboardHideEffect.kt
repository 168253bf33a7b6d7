/*
 * Acts as a disposable-effect body that does nothing when it starts and hides the software
 * keyboard when it is disposed; a null controller makes disposal do nothing.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardHideEffect(private val keyboard: SoftwareKeyboardController?) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope) = object : DisposableEffectResult {
        override fun dispose() {
            keyboard?.hide()
        }
    }
}
