/*
 * Shows a two-step prompt for moving pro membership, driven by the showProMigration LiveData on
 * the shared AppViewModel. While the observed data has show set, a dialog first explains the move
 * with three messages and then, on the second step, asks for a masked entry that enables the
 * migrate button once it is non-empty. The close icon, the later and cancel buttons and the
 * migrate button each leave the prompt through the view model or through action builders defined
 * elsewhere. Two flags held outside the dialog drive the "later" tip dialog and the gift dialog,
 * so both can still appear after the prompt itself has left composition.
 */
package com.norlalix.neatify.ui.page.proMigration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.dialog.GiftDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.ProMigrationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun ProMigration() {
    val appViewModel = AppViewModel.instance
    // The State object is kept alongside the delegated value because the action builders below
    // take the State itself, not a snapshot; ProMigrationData() is what gets read until the
    // LiveData has emitted.
    val showProMigrationState = appViewModel.showProMigration.observeAsState(
        ProMigrationData()
    )
    val progMigrationShowData by showProMigrationState
    // Both dialog flags are remembered outside the show branch, so they keep their values after
    // the prompt is hidden and its own remembered state is thrown away.
    val showLaterTipDialog = remember { mutableStateOf(false) }
    val showMigratedDialog = remember { mutableStateOf(false) }

    // Everything remembered inside this branch lives only while show is true, so hiding and
    // reopening the prompt starts again at step 1 with an empty field.
    if (progMigrationShowData.show) {
        // Captured here because it is handed to ResumePurchaseAction for the migrate button.
        val context = LocalContext.current
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.dark_arrow_right)
        )
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )
        // Only 1 and 2 are ever assigned: 1 shows the messages with migrate/later, and any other
        // value shows the masked field with cancel/migrate.
        val step = remember { mutableStateOf(1) }
        val signInInfo = remember { mutableStateOf(TextFieldValue()) }
        // May be null when no keyboard controller is available, which is why every use goes
        // through ?.
        val keyBoardController = LocalSoftwareKeyboardController.current
        val focusRequester = remember { FocusRequester() }
        val coroutineScope = rememberCoroutineScope()
        // Recomputed on every edit from the text, so typing "a" enables the migrate button and
        // deleting back to "" disables it again.
        val enableFiledPasswordAccess = remember { mutableStateOf(false) }
        // Back to the first step and hide the keyboard once the dialog leaves composition
        DisposableEffect(Unit) {
            onDispose {
                step.value = 1
                keyBoardController?.hide()
            }
        }
        // The dismiss handler does nothing, so the prompt closes only through the close icon or
        // the buttons.
        CommonDialog(
            onDismissRequest = { }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The 50dp box gives the 14sp icon a larger tap area and sits at the right end of
                // its row.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .noRippleClickable {
                            step.value = 1
                            keyBoardController?.hide()
                            // The dialog is hidden; a user who has just registered also gets the
                            // "later" tip.
                            appViewModel.showProMigration.postValue(ProMigrationData())
                            // progMigrationShowData still holds the data that opened the prompt,
                            // because postValue only schedules the update, so isRegister here
                            // reflects the original request.
                            if (progMigrationShowData.isRegister) showLaterTipDialog.value = true
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    FaIcon(
                        modifier = Modifier.align(Alignment.Center),
                        faIcon = FaRegularIcon.xmark,
                        size = 14.sp
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.focus_note),
                    contentDescription = "Focus note",
                    modifier = Modifier.size(80.dp)
                )
                // Reading progress inside the lambda lets the endlessly looping arrow animate
                // without recomposing this whole dialog on every frame.
                LottieAnimation(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(60.dp),
                    composition = composition,
                    progress = { progress }
                )
                Image(
                    painter = painterResource(R.drawable.ic_launcher),
                    contentDescription = "Mindbox",
                    modifier = Modifier.size(70.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // The step test appears twice, once for the body and once for the buttons, so both
            // halves always switch together.
            if (step.value == 1) {
                Column(
                    modifier = Modifier
                        .padding(top = 40.dp, bottom = 40.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = stringResource(R.string.pro_migration_message_1),
                        modifier = Modifier.padding(vertical = 6.dp),
                        fontSize = 12.sp
                    )
                    CommonText(
                        text = stringResource(R.string.pro_migration_message_2),
                        modifier = Modifier.padding(vertical = 6.dp),
                        fontSize = 12.sp
                    )
                    CommonText(
                        text = stringResource(R.string.pro_migration_message_3),
                        modifier = Modifier.padding(vertical = 6.dp),
                        fontSize = 12.sp
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .padding(20.dp)
                        .background(
                            color = CustomTheme.colors.primary,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .border(
                            width = (0.33).dp,
                            color = CustomTheme.colors.line,
                            shape = RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The focus requester is attached only while step 2 is composed; requesting
                    // focus before this field exists would fail.
                    CommonTextField(
                        value = signInInfo.value,
                        onValueChange = {
                            signInInfo.value = it
                            enableFiledPasswordAccess.value = signInInfo.value.text.isNotEmpty()
                        },
                        modifier = Modifier.focusRequester(focusRequester),
                        visualTransformation = PasswordVisualTransformation()
                    )
                }
            }
            if (step.value == 1) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 28.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PrimaryButton(
                        text = stringResource(R.string.migrate_pro_member_information),
                        onClick = {
                            step.value = 2
                            coroutineScope.launch {
                                // The short delay gives the switch to step 2 time to recompose so
                                // the field and its focus requester are attached before focus is
                                // requested.
                                delay(50)
                                focusRequester.requestFocus()
                                // The keyboard is shown on the main thread, after focus has moved
                                // to the field.
                                withContext(Dispatchers.Main) {
                                    keyBoardController?.show()
                                }
                            }
                        },
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .size(163.dp, 50.dp)
                    )
                    // ShowLaterAction runs during composition and returns the click handler;
                    // because it receives the State object, the handler can read the current data
                    // at click time.
                    SecondaryButton(
                        text = stringResource(R.string.later),
                        onClick = ShowLaterAction(appViewModel, showProMigrationState, showLaterTipDialog),
                        modifier = Modifier.size(163.dp, 50.dp)
                    )
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 0.dp, start = 20.dp, end = 20.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    SecondaryButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.cancel),
                        onClick = HideKeyboardAndShowLaterAction(keyBoardController, appViewModel, showProMigrationState, showLaterTipDialog),

                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Stays disabled until the field holds at least one character, following
                    // enableFiledPasswordAccess.
                    PrimaryButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.migrate),
                        enabled = enableFiledPasswordAccess.value,
                        // The server moves the pro status (POST pro-transfer); on success the prompt
                        // is hidden and the gift dialog, shown from outside the show branch, opens.
                        onClick = ResumePurchaseAction(signInInfo, appViewModel, showMigratedDialog, context),
                    )
                }
            }
        }
    }
    // Placed after the show branch so the tip can appear after the prompt has been hidden by the
    // close icon or the action builders; confirming only clears the flag.
    if (showLaterTipDialog.value) {
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.later_message),
            confirmText = stringResource(R.string.i_got_it),
            onConfirm = {
                showLaterTipDialog.value = false
            }
        )
    }
    // The MutableState itself is passed, not its value, so GiftDialog observes the same flag that
    // is handed to ResumePurchaseAction and is composed whether or not the prompt is showing.
    GiftDialog(
        show = showMigratedDialog
    )
}
