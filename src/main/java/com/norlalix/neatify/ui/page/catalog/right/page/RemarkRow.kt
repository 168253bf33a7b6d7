/*
 * Draws one remark as a full-width clickable column: the marked note text in the secondary colour
 * over the remark itself at 14sp with no line limit. The click handler is passed in, so what a tap
 * does is decided by the caller.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.models.RemarkItem
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * One remark in the drawer: the remarked text above, the remark below.
 */
@Composable
fun RemarkRow(item: RemarkItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // Kept to one ellipsised line, so a long marked passage never pushes the remark down.
        CommonText(
            text = item.text,
            color = CustomTheme.colors.secondary,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        CommonText(text = item.remark, color = CustomTheme.colors.cursor, fontSize = 14.sp)
    }
}
