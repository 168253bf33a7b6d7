/*
 * Shows a progress dialog while media is analyzed, which the user cannot dismiss by back press or
 * outside tap. A CommonDialog with an import icon and title hosts a spinner that an infinite
 * transition keeps rotating, above centered status text. The caller supplies onHide as the dismiss
 * callback.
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
import androidx.compose.ui.window.DialogProperties

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun MediaLoadingDialog(onHide: () -> Unit) {
    val infiniteTransition = rememberInfiniteTransition()
    // Runs linearly from 0 to 360 degrees every 1000 ms and then restarts; 360 and 0 look
    // identical, so the restart shows no jump. At 250 ms the spinner is at 90 degrees.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing)
        )
    )

    CommonDialog(
        icon = FaRegularIcon.fileImport,
        title = stringResource(R.string.analyze),
        onDismissRequest = onHide,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .padding(top = 50.dp, bottom = 30.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FaIcon(
                faIcon = FaSolidIcon.spinner,
                modifier = Modifier.graphicsLayer { rotationZ = angle },
                size = 36.sp,
                tint = CustomTheme.colors.secondary
            )
            // The 30 dp top padding sets the gap between the spinner and the status text.
            CommonText(
                text = stringResource(R.string.parsing),
                modifier = Modifier
                    .padding(top = 30.dp),
                color = CustomTheme.colors.secondary,
                center = true
            )
        }
    }
}
