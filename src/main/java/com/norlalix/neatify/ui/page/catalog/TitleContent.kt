/*
 * Places the title at the box's start, shifted 40 dp right, with its width cut to leave room for
 * controls on both sides.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
private fun BoxScope.TitleContent(
    screenWidthDp: Int,
    title: String,
    openSync: State<Boolean>,
) {
    val modifier = Modifier.align(Alignment.CenterStart)
    // For a 400 dp screen with openSync false and a 16 dp padding, the width is 400 - 140 = 260
    // dp, minus 32 dp, giving 228 dp. The offset moves the text without changing this width.
    val modifier2 = modifier.width(
        (screenWidthDp - if (openSync.value) 190 else 140).dp
                - CustomTheme.appBarHorizontalPadding * 2
    ).offset(x = 40.dp)
    CommonText(
        title,
        modifier2
    )
}
