/*
 * Shows a dialog that offers a pro membership for a named feature, driven by the
 * `purchaseDialogConfig` LiveData on `AppViewModel`. The dialog renders only while that config's
 * `show` flag is set and the caller's `showUnLogin` state is false. Every way out (dismiss, the
 * close icon, the action button) posts a new default `PurchaseDialogConfig`. The action button
 * either asks the caller to show its login prompt or posts a request to open the purchase page,
 * depending on the stored `accountId`.
 */
package com.norlalix.neatify.ui.page.purchase

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlin.math.min

@Composable
fun PurchaseDialog(showUnLogin: MutableState<Boolean>) {
    // The button below sets this flag synchronously, while `postValue` is delivered later on the
    // main thread. Checking it first lets the dialog disappear on the next recomposition, before
    // the reset config arrives.
    if (showUnLogin.value) return

    val appViewModel = AppViewModel.instance
    // A default `PurchaseDialogConfig` is used until the LiveData holds a value. It is the same
    // value every close path posts back.
    val config = appViewModel.purchaseDialogConfig.observeAsState(PurchaseDialogConfig()).value
    val show = config.show
    val featureName = config.feature

    if (!show) return

    val context = LocalContext.current

    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
    // With the library's default of one iteration and `restartOnPlay` false, the confetti plays
    // through once rather than looping.
    val progress = animateLottieCompositionAsState(composition.value, restartOnPlay = false)

    CommonDialog(
        onDismissRequest = {
            appViewModel.purchaseDialogConfig.postValue(PurchaseDialogConfig())
        },
        showClose = false
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is drawn at 14sp inside a 50dp box, so the touch target is the whole box. A
            // null indication with a remembered interaction source removes the ripple.
            Box(
                modifier = Modifier.size(50.dp).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    appViewModel.purchaseDialogConfig.postValue(PurchaseDialogConfig())
                },
                contentAlignment = Alignment.TopStart
            ) {
                FaIcon(
                    FaRegularIcon.xmark,
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
        Column(
            modifier = Modifier.height(380.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Children of a `Box` draw in order, so the text added after the animation sits on top
            // of the confetti.
            Box(modifier = Modifier.padding(bottom = 50.dp).height(160.dp), contentAlignment = Alignment.TopStart) {
                // Progress is capped at 0.7. For example, when the animation reaches 0.9, the
                // frame at 0.7 is still shown, so the end of the composition never appears.
                LottieAnimation(
                    composition = composition.value,
                    progress = {
                        min(progress.value, 0.7f)
                    },
                    modifier = Modifier.align(Alignment.Center).fillMaxWidth()
                )
                CommonText("\uD83C\uDF89", fontSize = 48.sp, modifier = Modifier.align(Alignment.Center))

            }
            CommonText(stringResource(id = R.string.open_pro_member))
            Spacer(modifier = Modifier.height(10.dp))
            CommonText(featureName)
            PrimaryButton(
                text = stringResource(id = R.string.open),
                onClick = {
                    if (StoreViewModel.instance.userInfo.value?.accountId == 0) {
                        // Runs only when `accountId` equals 0. A null `userInfo` makes the
                        // comparison false and takes the purchase branch instead.
                        showUnLogin.value = true
                        appViewModel.purchaseDialogConfig.postValue(PurchaseDialogConfig())
                        Toast.makeText(context, context.getString(R.string.please_login_first), Toast.LENGTH_SHORT).show()
                    } else {
                        // Posts `true` to `openPurchasePageEmit` and then clears the dialog
                        // config. The order only affects when each value is posted to the main
                        // thread.
                        appViewModel.openPurchasePageEmit.postValue(true)
                        appViewModel.purchaseDialogConfig.postValue(PurchaseDialogConfig())
                    }
                },
                modifier = Modifier.padding(top = 40.dp).width(163.dp),
            )
        }
    }
}
