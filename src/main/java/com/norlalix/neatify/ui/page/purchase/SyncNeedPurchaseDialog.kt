/*
 * Shows a centred dialog that offers the pro membership, driven entirely by the shared
 * AppViewModel's showSyncNeedPurchaseDialog LiveData. The composable observes that flag and
 * renders nothing while it is false. The outside-tap or back dismissal, the close box and the
 * cancel button each post false to it, so the dialog leaves on a later recomposition. The join
 * button also posts true to openPurchasePageEmit before closing, and leaves the navigation itself
 * to observers of that value.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun SyncNeedPurchaseDialog() {
    val viewModel = AppViewModel.instance
    // observeAsState(false) supplies false until the LiveData holds a value, so the dialog stays
    // hidden until something sets the flag to true, and each later change recomposes this
    // function.
    val shouldShowAlert by viewModel.showSyncNeedPurchaseDialog.observeAsState(false)
    val centerHorizontally = Alignment.CenterHorizontally

    if (shouldShowAlert) {
        // postValue queues the update onto the main thread instead of setting it in place, so the
        // dialog closes one frame later rather than during this callback.
        CommonDialog(
            onDismissRequest = {
                viewModel.showSyncNeedPurchaseDialog.postValue(false)
            },
            widthFraction = 0.8f,
            horizontalAlignment = centerHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The 50dp box gives a tap target much larger than the 14sp icon. Its TopStart
                // alignment does not position the icon, because the icon's own align(Center)
                // modifier takes precedence. Wrapping clickable in composed lets remember keep one
                // interaction source across recompositions.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .composed {
                            // Close button without a ripple indication
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                viewModel.showSyncNeedPurchaseDialog.postValue(false)
                            }
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    FaIcon(
                        icon = FaRegularIcon.xmark,
                        size = 14.sp,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = centerHorizontally,
            ) {
                // Drawn at 84sp with a 30dp bottom gap, this text works as the dialog's large
                // illustration above the message.
                CommonText(
                    "\ud83d\ude47\u200d\u2642\ufe0f",
                    modifier = Modifier.padding(bottom = 30.dp),
                    fontSize = 84.sp,
                )
                CommonText(
                    text = stringResource(R.string.pro_feature_13),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    bold = true
                )

                // The purchase signal is posted before the flag is cleared. Its observers
                // therefore get true in the same main-thread pass that hides the dialog.
                PrimaryButton(
                    stringResource(R.string.join_pro_membership),
                    onClick = {
                        viewModel.openPurchasePageEmit.postValue(true)
                        viewModel.showSyncNeedPurchaseDialog.postValue(false)
                    },
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .width(163.dp),
                )
                // Cancel only hides the dialog, the same as an outside dismissal, and emits no
                // purchase signal.
                SecondaryButton(
                    stringResource(R.string.cancel),
                    onClick = {
                        viewModel.showSyncNeedPurchaseDialog.postValue(false)
                    },
                    modifier = Modifier
                        .padding(top = 10.dp, bottom = 40.dp)
                        .width(163.dp),
                )
            }
        }
    }
}
