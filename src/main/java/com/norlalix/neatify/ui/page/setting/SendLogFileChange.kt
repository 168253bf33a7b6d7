/*
 * Writes the send-log switch's new value into shared state, which decides whether
 * SendFeedbackAction attaches the log.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState

internal class SendLogFileChange(
    private val sendLogFile: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        sendLogFile.value = newValue
    }

}
