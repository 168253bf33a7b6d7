package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.page.purchase.WxPayCallback
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.network.GiftBody
import com.norlalix.neatify.viewModel.ApiViewModel

/**
 * The gift (tip) dialog: one row per GiftItem; a tap orders that reward and hands it to WeChat.
 * The prices (in cents) are placeholders: no list of the real ones is in the tree.
 */
@Composable
fun GiftDialog(show: MutableState<Boolean>) {
  if (!show.value) return
  val context = LocalContext.current
  val items = listOf(
    GiftItem("\u2615", stringResource(R.string.give_gift_message_1), 600, "\u00a5 6"),
    GiftItem("\ud83c\udf70", stringResource(R.string.give_gift_message_2), 1200, "\u00a5 12"),
    GiftItem("\ud83c\udf54", stringResource(R.string.give_gift_message_3), 1800, "\u00a5 18"),
    GiftItem("\ud83c\udf7a", stringResource(R.string.give_gift_message_4), 3000, "\u00a5 30"),
    GiftItem("\ud83c\udf81", stringResource(R.string.give_gift_message_5), 6800, "\u00a5 68"),
    GiftItem("\ud83d\udc8e", stringResource(R.string.give_gift_message_6), 12800, "\u00a5 128"),
    GiftItem("\ud83d\ude80", stringResource(R.string.give_gift_message_7), 25600, "\u00a5 256"),
  )
  CommonDialog(
    icon = FaSolidIcon.partyHorn,
    title = stringResource(R.string.give_gift),
    onDismissRequest = { show.value = false }
  ) {
    items.forEach { item ->
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(50.dp)
          .borderSide("bottom", 0.33f, CustomTheme.colors.line)
          .noRippleClickable {
            ApiViewModel.getInstance().getRewardWxPayConfig(GiftBody(5, item.price, item.message), WxPayCallback(context))
          }
          .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(item.icon, modifier = Modifier.padding(end = 10.dp))
        CommonText(item.message, modifier = Modifier.weight(1f))
        CommonText(item.showPrice, color = CustomTheme.colors.secondary)
      }
    }
  }
}
