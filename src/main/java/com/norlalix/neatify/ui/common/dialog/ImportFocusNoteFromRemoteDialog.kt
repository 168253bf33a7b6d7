/*
 * Shows a three-step dialog for importing notes from a remote account: a sign-in form, then a
 * progress bar, then a completion notice. ImportFocusNoteFromRemoteDialog keeps the step, the
 * typed email and password, a loading flag and a progress fraction in remembered state, and picks
 * the icon, title and body from the step. The form only reports text upward through callbacks. Its
 * Submit button runs StartImportAction, which receives all of these state holders, because nothing
 * else here changes the step or the progress. ProcessWidget draws the fraction as a bar and a
 * percentage, and CompleteWidget closes the dialog through the same dismiss callback.
 */
package com.norlalix.neatify.ui.common.dialog

import android.util.Patterns
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ImportFromRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun ImportFocusNoteFromRemoteDialog(onDismissRequest: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Step 0 is the sign-in form, 1 the running import and 2 the finished notice; any other value
    // falls into the else branches and shows the form.
    val currentStep = remember { mutableIntStateOf(0) }
    // Holds the trimmed email here rather than in the form, so the text outlives the form leaving
    // composition and the import action can read it; bid does the same for the password.
    val identity = remember { mutableStateOf("") }
    val bid = remember { mutableStateOf("") }
    val showLoading = remember { mutableStateOf(false) }
    // Used as a width fraction by ProcessWidget, so 0.5 fills half the track and shows 50%.
    val progress = remember { mutableFloatStateOf(0.0f) }

    // Icon, title and body each map the step with their own when, so adding a step means changing
    // all three.
    val icon = when (currentStep.intValue) {
        1 -> {
            FaSolidIcon.cloudArrowDown
        }

        2 -> {
            FaSolidIcon.circleCheck
        }

        else -> {
            FaSolidIcon.circleInfo
        }
    }

    val title = when (currentStep.intValue) {
        1 -> {
            stringResource(id = R.string.syncing_data_from_focus_note)
        }

        2 -> {
            stringResource(id = R.string.tips)
        }

        else -> {
            stringResource(id = R.string.sign_in_focus_note_account)
        }
    }

    // Back presses and outside taps are turned off only while step 1 runs, so the dialog cannot be
    // closed mid-import; on steps 0 and 2 both call onDismissRequest.
    CommonDialog(
        onDismissRequest = onDismissRequest,
        icon = icon,
        title = title,
        properties = DialogProperties(
            dismissOnBackPress = currentStep.intValue != 1,
            dismissOnClickOutside = currentStep.intValue != 1
        )
    ) {
        when (currentStep.intValue) {
            1 -> {
                ProcessWidget(progress.floatValue)
            }

            2 -> {
                CompleteWidget(
                    onSubmit = onDismissRequest
                )
            }

            else -> {
                SighInWidget(
                    identity = identity.value,
                    bid = bid.value,
                    onInputIdentity = {
                        identity.value = it
                    },
                    onInputBid = {
                        bid.value = it
                    },
                    // Signs in and imports; ImportProgressListener moves the steps on.
                    onLogin = StartImportAction(coroutineScope, showLoading, context, currentStep, progress, identity, bid),
                    onCancel = onDismissRequest
                )
            }
        }

    }

    // It is given the MutableState itself, not its value, so whoever writes showLoading, here the
    // import action it is passed to, shows or hides it.
    LoadingDialog(
        show = showLoading
    )
}

/**
 * Renders the email and password rows and the Cancel and Submit buttons. It keeps its own
 * TextFieldValue copies for cursor and selection and passes trimmed text up through
 * onInputIdentity and onInputBid. Submit is enabled only while both validity flags are true.
 */
@Composable
private fun SighInWidget(
    identity: String,
    bid: String,
    onInputIdentity: (String) -> Unit,
    onInputBid: (String) -> Unit,
    onLogin: () -> Unit,
    onCancel: () -> Unit
) {
    // The parent's identity is read only when this widget first enters composition; later changes
    // to it do not reset the field.
    var identityTextField by remember {
        mutableStateOf(
            TextFieldValue(
                identity
            )
        )
    }
    var bidTextField by remember {
        mutableStateOf(
            TextFieldValue(
                bid
            )
        )
    }

    // Both flags start false, so Submit stays disabled even with prefilled text until each field
    // has been edited.
    var isIdentityAccess by remember { mutableStateOf(false) }
    var isBidAccess by remember { mutableStateOf(false) }



    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    CustomTheme.colors.primary,
                    shape = RoundedCornerShape(12.dp)
                )
                .border(0.33.dp, CustomTheme.colors.line, shape = RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .borderSide(orientation = "bottom", lineWidth = 0.33f, color = CustomTheme.colors.line)
                    .padding(start = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CommonText(
                    content = stringResource(id = R.string.email) + ":",
                    modifier = Modifier.padding(end = 4.dp)
                )

                CommonTextField(
                    value = identityTextField,
                    onValueChange = { tfv ->
                        identityTextField = tfv
                        onInputIdentity(tfv.text.trim())
                        isIdentityAccess =
                            tfv.text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(tfv.text).matches()
                    },
                    textStyle = TextStyle(textAlign = TextAlign.End),
                    contentPadding = PaddingValues(end = 10.dp)
                )
            }

            Row(
                modifier = Modifier
                    .height(50.dp)
                    .padding(start = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CommonText(
                    content = stringResource(id = R.string.password) + ":",
                    modifier = Modifier.padding(end = 4.dp)
                )

                CommonTextField(
                    value = bidTextField,
                    onValueChange = { tfv ->
                        // Input longer than 18 characters is ignored, and the kept password stays
                        // valid or invalid as it was
                        isBidAccess =
                            if (tfv.text.length > 18) {
                                bidTextField.text.length >= 6
                            } else {
                                // Only accepted input updates the shown value and the parent;
                                // typing a seventh character is stored and valid, while a paste
                                // that would make 19 characters is dropped and the old text stays
                                // on screen.
                                bidTextField = tfv
                                // The length check below uses the untrimmed text, so "  abcd"
                                // counts as 6 characters and is valid while "abcd" is what gets
                                // stored.
                                onInputBid(tfv.text.trim())
                                tfv.text.length >= 6
                            }

                    },
                    textStyle = TextStyle(textAlign = TextAlign.End),
                    visualTransformation = PasswordVisualTransformation(),
                    contentPadding = PaddingValues(end = 10.dp)
                )
            }

        }


        Row(
            modifier = Modifier.padding(top = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            SecondaryButton(
                text = stringResource(id = R.string.cancel),
                onClick = onCancel,
                modifier = Modifier.weight(1f)
            )

            Spacer(modifier = Modifier.width(10.dp))

            PrimaryButton(
                text = stringResource(id = R.string.submit),
                onClick = onLogin,
                modifier = Modifier.weight(1f),
                enabled = isIdentityAccess && isBidAccess
            )
        }
    }
}

/**
 * Draws a track with a filled bar sized to ratio, followed by the rounded percentage; for example,
 * ratio 0.375 gives 37.5, which roundToInt turns into 38%.
 */
@Composable
private fun ProcessWidget(ratio: Float) {
    Row(
        modifier = Modifier.padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the track all the row width left over after the percentage text, and
        // the inner bar's fraction is measured against that width.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(5.dp)
                .background(CustomTheme.colors.line, shape = RoundedCornerShape(2.5.dp)),
            contentAlignment = Alignment.CenterStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = ratio)
                    .height(5.dp)
                    .background(CustomTheme.colors.cursor, shape = RoundedCornerShape(2.5.dp))
            )
        }

        CommonText(
            content = "${(100 * ratio).roundToInt()}%",
            modifier = Modifier.padding(start = 5.dp)
        )
    }
}

/**
 * Shows the completion message and a single full-width button; onSubmit is the dialog's
 * onDismissRequest, so pressing it closes the whole dialog.
 */
@Composable
private fun CompleteWidget(
    onSubmit: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CommonText(
                content = stringResource(id = R.string.import_completed),
                softWrap = true
            )
        }

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            PrimaryButton(
                text = stringResource(id = R.string.i_got_it),
                onClick = onSubmit,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
