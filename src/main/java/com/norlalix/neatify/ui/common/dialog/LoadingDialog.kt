/*
 * Shows a modal loading indicator: a Compose Dialog holding a 140 dp rounded, bordered card with a
 * spinner icon that turns once per second, plus an optional message. The first overload reads a
 * MutableState<Boolean> flag to decide whether to show and writes false into it on a dismiss
 * request. The second takes its options from LoadingData, always shows while composed, and leaves
 * dismissal to the caller's callback.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * The caller's state both opens and closes this dialog. With both dismiss flags left false, the
 * dialog closes only when code sets show.value to false.
 */
@Composable
fun LoadingDialog(
    show: MutableState<Boolean>,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    message: String? = null
) {
    if (show.value) {
        // The transition is created inside the branch, so it starts when show turns true and is
        // dropped when it turns false. Each new showing restarts the angle at 0.
        val infiniteTransition = rememberInfiniteTransition()
        // The angle climbs linearly from 0 to 360 over 1000 ms and then wraps back to 0, for
        // example 90 at 250 ms. The wrap causes no visible jump because 360° and 0° are the same
        // orientation.
        val angle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    easing = LinearEasing
                )
            )
        )

        // Compose calls onDismissRequest only for the gestures enabled in properties, so the false
        // write happens only on an allowed back press or outside tap.
        Dialog(
            onDismissRequest = { show.value = false },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside
            )
        ) {
            // Background and border cover the full 140 dp, and the padding after them insets the
            // content, leaving a 100 dp square. The Column's own align(Center) overrides the
            // TopStart default.
            Box(
                modifier = Modifier
                    .size(140.dp)
                    .background(
                        color = CustomTheme.colors.background,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .border(
                        width = 0.33.dp,
                        color = CustomTheme.colors.line,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Invisible copy of the message balances the visible one so the spinner stays centred
                    if (message != null) {
                        CommonText(
                            text = message,
                            textColor = Color.Transparent
                        )
                    }
                    // The angle is read inside the graphicsLayer block, so each animation frame
                    // changes the layer's rotation rather than the icon's layout.
                    FaIcon(
                        faIcon = FaSolidIcon.spinnerThird,
                        modifier = Modifier.graphicsLayer {
                            rotationZ = angle
                        },
                        size = 36.sp,
                        tint = CustomTheme.colors.cursor
                    )
                    // This visible copy sits below the spinner and is mirrored by the transparent
                    // copy above it.
                    if (message != null) {
                        CommonText(
                            text = message
                        )
                    }
                }
            }
        }
    }
}

/**
 * This overload has no visibility check. The caller shows it by composing it and hides it by no
 * longer composing it. onDismissRequest only reports an enabled back press or outside tap.
 */
@Composable
fun LoadingDialog(
    loadingData: LoadingData,
    onDismissRequest: () -> Unit
) {
    // The transition lives as long as this call stays in composition, so the spin restarts from 0
    // each time the dialog is composed afresh.
    val infiniteTransition = rememberInfiniteTransition()
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            )
        )
    )

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = loadingData.dismissOnBackPress,
            dismissOnClickOutside = loadingData.dismissOnClickOutside
        )
    ) {
        // The card layout repeats the first overload's: 140 dp outer size, a 12 dp corner radius
        // for both fill and border, and 20 dp inner padding.
        Box(
            modifier = Modifier
                .size(140.dp)
                .background(
                    color = CustomTheme.colors.background,
                    shape = RoundedCornerShape(12.dp)
                )
                .border(
                    width = 0.33.dp,
                    color = CustomTheme.colors.line,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Invisible copy of the message balances the visible one so the spinner stays centred
                if (loadingData.message != null) {
                    CommonText(
                        text = loadingData.message,
                        textColor = Color.Transparent
                    )
                }
                FaIcon(
                    faIcon = FaSolidIcon.spinnerThird,
                    modifier = Modifier.graphicsLayer {
                        rotationZ = angle
                    },
                    size = 36.sp,
                    tint = CustomTheme.colors.cursor
                )
                if (loadingData.message != null) {
                    CommonText(
                        text = loadingData.message
                    )
                }
            }
        }
    }
}
