/*
 * Draws a small "PRO" badge only while the shared AppViewModel reports the user is not pro. It
 * emits nothing once that flag becomes true. The badge observes the view model's isPro LiveData,
 * so it appears or disappears by recomposition whenever that value changes.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun ProWidget(modifier: Modifier = Modifier) {
    // observeAsState subscribes to the LiveData and recomposes on each change. The initial false
    // means the badge shows until a value arrives.
    val isPro by AppViewModel.getInstance().isPro.observeAsState(initial = false)
    // When isPro is true nothing is emitted, so the badge takes up no layout space.
    if (!isPro) {
        // The background is painted before the padding, so the rounded coloured area includes the
        // 2dp by 3dp inset around the text.
        Box(
            modifier = modifier.then(
                Modifier
                    .background(
                        color = CustomTheme.colors.cursor,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 2.dp, vertical = 3.dp)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The letter spacing equals the 10sp font size, which spreads the three letters
            // widely.
            CommonText(
                text = "PRO",
                color = CustomTheme.colors.primary,
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.pro)),
                letterSpacing = 10.sp,
            )
        }
    }
}
