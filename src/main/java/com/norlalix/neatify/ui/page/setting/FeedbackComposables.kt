/*
 * Builds the body of the feedback bottom sheet. It keeps the contact text, the description text
 * and the send-log switch as remembered state, with the switch starting on. It starts a focus
 * effect and a dispose effect tied to the software keyboard. It then passes this state, the sheet
 * state, the store view model and the context to FeedbackSheetContent inside the common page
 * padding.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.viewModel.StoreViewModel

/**
 * Both effects are keyed on Unit, so each starts once when this content enters composition.
 * remember(keyboard) only rebuilds the effect objects when the keyboard controller changes.
 */
@OptIn(ExperimentalMaterialApi::class)
internal val feedbackSheetContent: @Composable ColumnScope.(ModalBottomSheetState) -> Unit = { bottomSheetState: ModalBottomSheetState ->
    val coroutineScope = rememberCoroutineScope()
    val storeViewModel = StoreViewModel.instance
    val contactTextFieldValue = remember { mutableStateOf(TextFieldValue()) }
    val descriptionTextFieldValue = remember { mutableStateOf(TextFieldValue()) }
    val sendLogFile = remember { mutableStateOf(true) }
    val context = LocalContext.current
    val keyboard =
        LocalSoftwareKeyboardController.current

    val textFieldFocusRequest = remember { FocusRequester() }

    LaunchedEffect(Unit, remember(keyboard) { FeedbackFocusEffect(textFieldFocusRequest, keyboard) })
    DisposableEffect(Unit, remember(keyboard) { FeedbackDisposeEffect(keyboard) })

    CommonPagePadding {
        // The MutableState holders themselves are passed rather than their values, so edits made
        // inside FeedbackSheetContent update the same state remembered here.
        FeedbackSheetContent(
            coroutineScope,
            bottomSheetState,
            contactTextFieldValue,
            textFieldFocusRequest,
            descriptionTextFieldValue,
            sendLogFile,
            storeViewModel,
            context
        )
    }
}
