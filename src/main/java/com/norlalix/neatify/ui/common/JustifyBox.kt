package com.norlalix.neatify.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Centers a phone-width column on wide screens. On a narrow screen content fills the box and gets
 * true, telling it to keep clear of the system bars itself; on a wide one the column is already
 * inset and content gets false.
 */
@Composable
fun JustifyBox(content: @Composable (systemBarPadding: Boolean) -> Unit) {
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .background(CustomTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        if (maxWidth < 600.dp) {
            content(true)
        } else {
            Box(
                Modifier
                    .widthIn(max = 480.dp)
                    .fillMaxHeight()
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                content(false)
            }
        }
    }
}
