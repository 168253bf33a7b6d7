/*
 * Shows, while show is true, a dialog of gift messages and one tappable row per product loaded
 * from the server. A tap requests a reward payment configuration for that product, with
 * WxPayCallback(context) as the callback. Returning early when hidden drops the remembered product
 * list, so each time the dialog opens it starts empty and loads again.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.page.purchase.LoadProductsAction
import com.norlalix.neatify.ui.page.purchase.WxPayCallback
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.network.GiftBody
import com.norlalix.neatify.utils.network.ProductResponse
import com.norlalix.neatify.viewModel.ApiViewModel

/**
 * The gift dialog: the give_gift messages, then one row per plan of the server's product list
 * (auth/product/app/5, named and priced as on the purchase page); a tap orders that plan's price as
 * a reward and hands the order to WeChat.
 */
@Composable
fun GiftDialog(show: MutableState<Boolean>) {
    if (!show.value) return
    val context = LocalContext.current
    val products = remember { mutableStateListOf<ProductResponse>() }
    // Runs once per opening. The fresh mutableStateOf(null) is handed to the loader and its value
    // is not read here. products is a snapshot list, so filling it recomposes the rows.
    LaunchedEffect(Unit) { LoadProductsAction(ApiViewModel.getInstance(), context, mutableStateOf(null), products).run() }
    // Rebuilt on each recomposition from the current products, each one becoming a GiftItem built
    // from its showName, price and showDurationPrice.
    val items = products.map { GiftItem("\ud83c\udf81", it.showName, it.price, it.showDurationPrice) }
    CommonDialog(
        icon = FaSolidIcon.partyHorn,
        title = stringResource(R.string.give_gift),
        onDismissRequest = { show.value = false }
    ) {
        listOf(
            R.string.give_gift_message_1, R.string.give_gift_message_2, R.string.give_gift_message_3, R.string.give_gift_message_4,
            R.string.give_gift_message_5, R.string.give_gift_message_6, R.string.give_gift_message_7,
        ).forEach { CommonText(stringResource(it), modifier = Modifier.padding(horizontal = 10.dp), color = CustomTheme.colors.secondary, fontSize = 12.sp) }
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .borderSide("bottom", 0.33f, CustomTheme.colors.line)
                    .noRippleClickable {
                        // The click sits before the padding, so the whole 50.dp row, side margins
                        // included, is the target. The dialog stays open after the tap.
                        ApiViewModel.getInstance().getRewardWxPayConfig(GiftBody(5, item.price, item.message), WxPayCallback(context))
                    }
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The emoji and the price take their own width and the name takes the rest with
                // weight(1f), so a long name is squeezed rather than pushing the price out of the
                // row.
                CommonText(item.icon, modifier = Modifier.padding(end = 10.dp))
                CommonText(item.message, modifier = Modifier.weight(1f))
                CommonText(item.showPrice, color = CustomTheme.colors.secondary)
            }
        }
    }
}
