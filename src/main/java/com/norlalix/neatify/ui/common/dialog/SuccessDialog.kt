/*
 * Shows a success dialog whenever the shared AppViewModel's successDialogData has its show flag
 * set. The dialog holds a confetti Lottie animation behind a party emoji, one text line per
 * message and an OK button, all inside CommonDialog. The dismiss request, the corner close box and
 * the OK button all do the same thing: they post a new default SuccessDialogData() to that
 * LiveData.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun SuccessDialog() {
    val appViewModel: AppViewModel = AppViewModel.instance // Use singleton AppViewModel
    // The default SuccessDialogData() is used until the LiveData holds a value, so the first
    // composition never reads null.
    val dialogData by appViewModel.successDialogData.observeAsState(SuccessDialogData())

    // The Lottie composition and its progress state are created only while the dialog is shown, so
    // each showing starts the animation from the beginning.
    if (dialogData.show) {
        val composition by
            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
        val progress by
            animateLottieCompositionAsState(composition, restartOnPlay = false)
        CommonDialog(
            onDismissRequest = {
                appViewModel.successDialogData.postValue(SuccessDialogData())
            },
            showClose = false,
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Because showClose is false on CommonDialog, this 50dp box is the dialog's
                    // own close control, clickable without a ripple.
                    Box(modifier = Modifier
                        .size(50.dp)
                        .noRippleClickable {
                            // postValue hands the reset to the main thread, so the dialog goes
                            // away on a later recomposition rather than at once.
                            appViewModel.successDialogData.postValue(SuccessDialogData())
                        }) {
                        FaIcon(
                            icon = FaRegularIcon.xmark,
                            modifier = Modifier.align(Alignment.Center),
                            size = 14.sp
                        )
                    }
                }
                Column(
                    modifier = Modifier.height(380.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(modifier = Modifier.padding(bottom = 40.dp)) {
                        LottieAnimation(
                            composition = composition,
                            progress = { minOf(0.7f,progress) },
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth()
                        )
                        // Declared after the animation in the same Box, so the emoji is drawn on
                        // top of the confetti.
                        CommonText(
                            modifier = Modifier.align(Alignment.Center),
                            text = "🎉",
                            fontSize = 48.sp
                        )
                    }
                    // A 10dp spacer goes before every message, and an empty list adds no lines.
                    dialogData.messages.forEach { key ->
                        Spacer(modifier = Modifier.height(10.dp))
                        CommonText(text = key)
                    }
                    PrimaryButton(
                        modifier = Modifier
                            .padding(top = 40.dp)
                            .width(163.dp),
                        text = dialogData.okBtn,
                        onClick = {
                        appViewModel.successDialogData.postValue(SuccessDialogData())
                    })
                }
            }
        )
    }
}
