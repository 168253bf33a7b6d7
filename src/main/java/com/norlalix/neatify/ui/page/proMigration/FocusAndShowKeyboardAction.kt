/*
 * Moves the page to step 2, then focuses a text field and opens the soft keyboard a few frames
 * later, so the field is in place before it takes focus.
 */
package com.norlalix.neatify.ui.page.proMigration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

internal class FocusAndShowKeyboardAction(
    private val step: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
) : () -> Unit {
    override fun invoke() {
        step.value = 2
        coroutineScope.launch {
            // Let a few frames pass before focusing the field
            awaitFrame()
            awaitFrame()
            awaitFrame()
            focusRequester.requestFocus()
            // The keyboard controller may be null, in which case focus still moves but no keyboard
            // is requested.
            keyboard?.show()
        }
    }
}
