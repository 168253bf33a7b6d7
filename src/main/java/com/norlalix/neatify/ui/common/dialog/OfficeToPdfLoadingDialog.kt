/*
 * Shows a dialog with a spinning icon and a message while a file is converted to PDF and imported.
 * An infinite transition turns a rotation angle from 0 to 360 degrees once per second. The spinner
 * icon reads that angle to rotate itself for as long as the dialog stays in composition, and
 * nothing in this code stops the animation.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun OfficeToPdfLoadingDialog(onHide: () -> Unit) {
    val infiniteTransition = rememberInfiniteTransition()
    // Linear easing keeps the speed constant, and 360 and 0 degrees are the same orientation, so
    // the restart of each cycle shows no visible jump.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 360F,
        animationSpec =
            infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
            ),
    )

    // A dismiss request only calls onHide, and the dialog keeps no visibility state of its own, so
    // it disappears only when the caller stops composing it.
    CommonDialog(
        icon = FaRegularIcon.fileImport,
        title = stringResource(R.string.import_and_convert),
        onDismissRequest = onHide,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(top = 30.dp, bottom = 50.dp)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FaIcon(
                faIcon = FaSolidIcon.spinner,
                modifier = Modifier.graphicsLayer { rotationZ = angle },
                size = 36.sp,
                tint = CustomTheme.colors.secondary,
            )

            CommonText(
                text = stringResource(R.string.converting_to_pdf_and_importing),
                modifier = Modifier.padding(top = 30.dp),
                textColor = CustomTheme.colors.secondary,
                isBold = true,
            )
        }
    }
}
