/*
 * Stores each new description value, text and selection, into the shared state that
 * SendFeedbackAction later reads and trims.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class FeedbackDescriptionChange(
    private val descriptionTextFieldValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        descriptionTextFieldValue.value = it
    }

}
