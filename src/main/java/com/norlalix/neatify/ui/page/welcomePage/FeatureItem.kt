/*
 * Draws one row of a feature list: a solid check-circle icon tinted with the theme's cursor
 * colour, then the given text, with both centred vertically in a row of fixed height.
 */
package com.norlalix.neatify.ui.page.welcomePage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun FeatureItem(text: String) {
    // The row height is fixed at 40dp, so stacked items keep an even spacing.
    Row(
        modifier = Modifier
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FaIcon(
            icon = FaSolidIcon.circleCheck,
            modifier = Modifier.padding(end = 15.dp),
            size = 20.sp,
            color = CustomTheme.colors.cursor
        )
        CommonText(text)
    }
}
