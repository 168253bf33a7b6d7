/*
 * Shows a membership-plan picker dialog whose visibility is driven by a MutableState flag the
 * caller owns. Nothing is drawn unless the flag is true; then CommonDialog lists one
 * PurchaseSelectItem card per product. Tapping a card passes that product to the callback and
 * clears the flag, closing the dialog, while dismissing clears it without calling back.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.network.ProductResponse

/**
 * 支付選單 Dialog
 * @param show 是否顯示 Dialog
 * @param productList 會員商品選項
 * @param callback 點擊某項會員商品後的回調
 */
@Composable
fun PurchaseSelectDialog(
    show: MutableState<Boolean>,
    productList: List<ProductResponse>,
    callback: (ProductResponse) -> Unit
) {
    if (show.value) {
        CommonDialog(
            icon = FaSolidIcon.crown,
            title = stringResource(R.string.select_membership_scheme),
            onDismissRequest = { show.value = false }
        ) {
            Column(modifier = Modifier.padding(top = 15.dp)) {
                // An empty productList leaves only the icon and title, with no option to pick.
                productList.forEach { data ->
                    PurchaseSelectItem(
                        title = data.showDurationPrice,
                        text = data.productName
                    ) {
                        // The chosen product is reported first and the dialog hidden afterwards,
                        // so one tap both selects and closes.
                        callback(data)
                        show.value = false
                    }
                }
            }
        }
    }
}

/**
 * Draws one 90dp-tall rounded card in the primary colour, with the title above a smaller
 * secondary-coloured line, and fires click when tapped.
 */
@Composable
fun PurchaseSelectItem(title: String, text: String, click: () -> Unit) {
    // Padding comes before clip, background and clickable, so the 15dp bottom gap stays outside
    // the tappable area and the fill and touch area follow the 16dp corners.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, bottom = 15.dp)
            .fillMaxWidth()
            .height(90.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(CustomTheme.colors.primary)
            .clickable { click() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonText(
            text = title,
            modifier = Modifier.padding(bottom = 12.dp),
            weight = FontWeight.W600
        )
        CommonText(
            text = text,
            color = CustomTheme.colors.secondary,
            fontSize = 10.sp
        )
    }
}
