/*
 * Draws a fixed 195 by 50 dp primary-coloured button with 16 dp corners and a bold 12 sp label,
 * built from the caller's text and click handler, plus a composable that hosts one such button in
 * a white box.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun BottomButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Material elevation is null, so the only shadow is the 1 dp modifier shadow in primary at 30%
    // alpha, drawn on the same 16 dp shape as the button.
    Button(
        onClick = onClick,
        modifier = modifier
            .size(195.dp, 50.dp)
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(16.dp),
                ambientColor = CustomTheme.colors.primary.copy(alpha = 0.3f),
                spotColor = CustomTheme.colors.primary.copy(alpha = 0.3f),
            ),
        elevation = null,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = CustomTheme.colors.primary
        ),
    ) {
        CommonText(
            text = text,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun Test() {
    // Box aligns its content to the top start, so the 5 dp of extra width and 10 dp of extra
    // height lie to the right of and below the button.
    Box(modifier = Modifier
        .size(200.dp, 60.dp)
        .background(Color.White)) {
        BottomButton(text = "新页面", onClick = {})
    }
}
