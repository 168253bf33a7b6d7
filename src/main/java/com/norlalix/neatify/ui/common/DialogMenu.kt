/*
 * Shows a 200dp dialog that lists context-menu items, each as a 50dp clickable row. Taps on
 * non-pro items run the item's onClick directly. A tap on a pro item posts a purchase dialog
 * config for the item's feature to the shared AppViewModel instead, and a pro badge is drawn at
 * that row's top-end corner.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun CommonDialogMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    items: List<CommonContextMenuItem>,
    onDismissRequest: () -> Unit
) {
    // When collapsed, nothing is composed, so the dialog goes away as soon as the caller sets
    // expanded to false.
    if (!expanded) {
        return
    }

    CommonDialog(
        modifier.width(200.dp), onDismissRequest = onDismissRequest
    ) {
        val appViewModel = AppViewModel.instance
        items.forEach { item ->
            Box(
                modifier = Modifier
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clickable {
                            // Pro items send the tap to the purchase flow instead of item.onClick,
                            // and this menu stays open.
                            if (item.pro) {
                                appViewModel.purchaseDialogConfig.postValue(
                                    PurchaseDialogConfig(true, item.feature)
                                )
                            } else {
                                item.onClick()
                            }
                        }
                        .padding(horizontal = 20.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(item.title)
                }
                if (item.pro) {
                    ProWidget(
                        Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = -(5.dp), y = 5.dp)
                    )
                }
            }

            // No divider follows the final item, even if it asks for one. != compares with equals,
            // so any item equal to the last also gets none.
            if (item.hasDivider && item != items.last()) {
                Divider()
            }
        }
    }
}
