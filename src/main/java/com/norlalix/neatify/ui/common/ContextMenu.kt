/*
 * Renders a dropdown context menu from a list of item descriptors, with visibility held in a
 * MutableState<Boolean> that the caller sets to true and the menu resets to false. Each item shows
 * its title, an optional trailing icon and an optional divider below it. Items flagged pro also
 * show a ProWidget badge, and tapping one asks for the purchase dialog for its feature instead of
 * running its own action.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun CommonContextMenu(
    modifier: Modifier = Modifier,
    expanded: MutableState<Boolean>,
    offset: DpOffset,
    items: List<CommonContextMenuItem>,
    onDismissRequest: (() -> Unit)? = null,
) {
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = {
            expanded.value = false
            onDismissRequest?.invoke()
        },
        modifier = modifier,
        offset = offset,
    ) {
        val appViewModel = AppViewModel.instance
        for (item in items) {
            Box {
                DropdownMenuItem(
                    onClick = {
                        // Pro items open the purchase dialog instead of running their action
                        if (item.pro) {
                            // Posts a PurchaseDialogConfig carrying the item's feature to the
                            // shared view model, and the item's own onClick is not called.
                            appViewModel.purchaseDialogConfig.postValue(
                                PurchaseDialogConfig(true, item.feature)
                            )
                        } else {
                            item.onClick.invoke()
                        }
                        expanded.value = false
                    },
                ) {
                    CommonText(
                        item.title,
                        color = item.color ?: CustomTheme.colors.cursor,
                    )
                    if (item.icon != null) {
                        // The weighted spacer takes the row's leftover width, which pushes the
                        // 20dp icon box to the trailing edge.
                        Spacer(Modifier.width(20.dp).weight(1f))
                        Box(Modifier.size(20.dp)) {
                            FaIcon(
                                faIcon = item.icon,
                                modifier = Modifier.align(Alignment.Center),
                                color = item.color ?: CustomTheme.colors.cursor
                            )
                        }
                    }
                }
                if (item.pro) {
                    // Drawn after the menu item in the same Box, so the badge overlays the item's
                    // top-end corner, moved 5dp inward on both axes.
                    ProWidget(
                        Modifier.align(Alignment.TopEnd).offset(x = -(5).dp, y = 5.dp)
                    )
                }
            }
            // The divider sits outside the Box, so it separates this item from the next one
            // instead of overlapping it.
            if (item.hasDivider) Divider()
        }
    }
}
