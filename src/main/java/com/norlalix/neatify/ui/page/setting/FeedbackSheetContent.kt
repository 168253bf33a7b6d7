/*
 * Builds the feedback form, plus the two effect blocks that manage focus and the keyboard around
 * it. The contact, description and send-log states come from the caller. SendFeedbackAction
 * receives the states themselves, so it sees their values at the moment of the tap.
 * FeedbackFocusEffect is shaped as a LaunchedEffect block: it waits one frame so the description's
 * focus requester is attached before requesting focus, then shows the keyboard.
 * FeedbackDisposeEffect registers only an onDispose that hides the keyboard, and both effects do
 * nothing with the keyboard when it is null.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonSwitch
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

/**
 * The feedback form: contact, description, the "send the log too" switch and the send button.
 */
@Composable
fun FeedbackSheetContent(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    contactTextFieldValue: MutableState<TextFieldValue>,
    textFieldFocusRequest: FocusRequester,
    descriptionTextFieldValue: MutableState<TextFieldValue>,
    sendLogFile: MutableState<Boolean>,
    storeViewModel: StoreViewModel,
    context: Context,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(title = `ComposableSingletons$FeedbackSelectorKt`.feedbackTitle) {
            SheetCloseIcon(coroutineScope, bottomSheetState)
        }
        AccountFieldCard {
            // The contact input is stored exactly as typed, with no filtering.
            AccountField(contactTextFieldValue, stringResource(R.string.please_enter_contact_information)) {
                contactTextFieldValue.value = it
            }
            // textFieldFocusRequest is attached to this field, so a focus request on it lands on
            // the description. requestFocus on a requester that is not yet attached fails, which
            // is why the focus effect waits a frame first.
            CommonTextField(
                value = descriptionTextFieldValue.value,
                onValueChange = FeedbackDescriptionChange(descriptionTextFieldValue),
                placeholder = { CommonText(stringResource(R.string.please_enter_feedback_details), alpha = 0.8f) },
                modifier = Modifier.height(160.dp).padding(10.dp).focusRequester(textFieldFocusRequest),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label takes the remaining width by weight, which keeps the switch at the right
            // edge.
            CommonText(stringResource(R.string.send_error_log_at_the_same_time), modifier = Modifier.weight(1f))
            CommonSwitch(checked = sendLogFile.value, onCheckedChange = SendLogFileChange(sendLogFile))
        }
        // The button has no enabled condition, so a send can be tapped with empty fields. Any
        // checks on the values happen in SendFeedbackAction, which gets the states, the view model
        // and the sheet state.
        PrimaryButton(
            text = stringResource(R.string.send_feedback),
            onClick = SendFeedbackAction(storeViewModel, context, contactTextFieldValue, descriptionTextFieldValue, sendLogFile, coroutineScope, bottomSheetState),
            modifier = Modifier.fillMaxWidth().padding(20.dp),
        )
    }
}

/**
 * Focuses the description once the sheet is laid out and opens the keyboard.
 */
fun FeedbackFocusEffect(focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?): suspend CoroutineScope.() -> Unit = {
    awaitFrame()
    focusRequester.requestFocus()
    keyboard?.show()
}

/**
 * Closes the keyboard when the form leaves composition.
 */
fun FeedbackDisposeEffect(keyboard: SoftwareKeyboardController?): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose { keyboard?.hide() }
}
