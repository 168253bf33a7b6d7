/*
 * Draws one 40dp row of the sync list: a 12sp icon chosen from the item's status and type, then
 * its name on a single line. For statuses 3 and 4 the icon is a spinning arrow turned by the
 * caller's rotateAngle, so the caller drives the animation and each new angle re-rotates the icon.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.SyncItem

/**
 * One row of the sync list. Status as SyncViewModel sets it: 1 download queued, 2 upload queued,
 * 3 downloading, 4 uploading (both turn with rotateAngle), 5 upload failed.
 */
@Composable
fun SyncListItem(syncItem: SyncItem, rotateAngle: Float) {
    Row(
        modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Statuses 3, 4 and 5 win over type. For 1, 2 or any other value the icon falls back to
        // type: type "download" shows the cloud-down arrow, and any other type shows cloud-up.
        val icon = when (syncItem.status) {
            3, 4 -> FaRegularIcon.arrowsRotate
            5 -> FaRegularIcon.circleExclamation
            else -> if (syncItem.type == "download") FaRegularIcon.cloudArrowDown else FaRegularIcon.cloudArrowUp
        }
        // Only the two in-progress statuses get the rotate modifier; every other icon stays
        // upright even when rotateAngle changes.
        FaIcon(
            faIcon = icon,
            modifier = if (syncItem.status == 3 || syncItem.status == 4) Modifier.rotate(rotateAngle) else Modifier,
            size = 12.sp,
            tint = CustomTheme.colors.secondary,
        )
        // A long name is cut to one line with an ellipsis, so the row keeps its fixed 40dp height.
        CommonText(
            text = syncItem.showName,
            modifier = Modifier.padding(start = 10.dp),
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
