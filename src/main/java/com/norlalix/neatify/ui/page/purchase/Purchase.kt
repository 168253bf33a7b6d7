/*
 * Shows a purchase screen inside a bottom sheet modal, with two background images behind padded
 * content. The product list and the selected product live in remembered Compose state. Purchase
 * hands both to LoadProductsAction, which runs once when the sheet content is composed, and then
 * passes them, with the web view state, to purchaseContent. ProductSelector draws one radio-style
 * row per product and writes the tapped product into the same selection state. A row is
 * highlighted when its product compares equal to that selection.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.network.ProductResponse
import com.norlalix.neatify.viewModel.ApiViewModel

@Composable
fun Purchase(show: MutableState<Boolean>, webViewSrc: MutableState<String>, showWebView: MutableState<Boolean>) {
    // The content lambda receives the sheet's state, which is passed on unchanged to
    // purchaseContent.
    CommonBottomSheetModal(show) { bottomSheetState ->
        val coroutineScope = rememberCoroutineScope()
        val screenHeight = LocalConfiguration.current.screenHeightDp
        val urlHandler = LocalUriHandler.current
        val context = LocalContext.current
        val apiService = ApiViewModel.instance
        // The list survives recomposition through remember, and because it is a snapshot state
        // list, changes to it recompose everything that reads it, including the selector rows.
        val productList = remember { mutableStateListOf<ProductResponse>() }
        // Null means no product is selected, so no row is highlighted until the value is set to a
        // product from the list.
        val selProduct = remember { mutableStateOf<ProductResponse?>(null) }
        // These strings are read with stringResource during composition, so the list is rebuilt on
        // every recomposition rather than remembered.
        val proFeatureList = listOf(
            stringResource(R.string.pro_feature_1),
            stringResource(R.string.pro_feature_2),
            stringResource(R.string.pro_feature_13))
        // The Unit key starts the load only when this content first enters composition, not on
        // recomposition, and cancels it if the content leaves composition.
        LaunchedEffect(Unit) { LoadProductsAction(apiService, context, selProduct, productList).run() }
        Box(
            modifier = Modifier.fillMaxSize(),  contentAlignment =  Alignment.TopStart
        ) {
            // This image is drawn first in the Box at 10% opacity, so every later child paints
            // over it.
            Image(
                painter = painterResource(id = R.drawable.welcome_page_bg),
                contentDescription = "welcome page background",
                modifier = Modifier.fillMaxWidth(),
                alpha = 0.1f
            )
            // The height is the screen height minus 240 dp; for example, an 800 dp screen gives
            // 560 dp, and Crop fills that area while keeping the aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.welcome_page_bg2),
                contentDescription = "welcome page background 2",
                modifier = Modifier
                    .fillMaxWidth()
                    .height((screenHeight - 240).dp),
                contentScale = ContentScale.Crop
            )
            // This is the last child of the Box, so the content sits on top of both images.
            CommonPagePadding {
                purchaseContent(
                    coroutineScope = coroutineScope, bottomSheetState = bottomSheetState, productFeatureList =  proFeatureList,
                    context = context, selProduct = selProduct, productList = productList, apiService = apiService, webViewSrc = webViewSrc, showWebView = showWebView)
            }
        }
    }
}

@Composable
fun ProductSelector(selProduct: MutableState<ProductResponse?>, productList: List<ProductResponse>) {
    // Padding, background, border and padding are applied in that order, so there is 20 dp of
    // space outside the frame and 10 dp inside it.
    Column(
        modifier = Modifier
            .padding(vertical = 20.dp)
            .background(color = CustomTheme.colors.primary, shape = RoundedCornerShape(8.dp))
            .border(width = 1.dp, color = CustomTheme.colors.fourth, shape = RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow list order, and an empty list leaves only the empty framed column.
        productList.forEach { product ->
            val selected = selProduct.value == product
            Row(
                modifier = Modifier
                    .size(width = 300.dp, height = 60.dp)
                    .background(
                        color = if (selected) {
                            CustomTheme.colors.cursor.copy(alpha = 0.05f)
                        } else {
                            Color.Transparent
                        },
                        shape = RoundedCornerShape(8.dp)
                    )
                    .noRippleClickable { selProduct.value = product }
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A solid dotted circle marks the selected row and a hollow circle marks the
                // others, like a radio button.
                FaIcon(
                    faIcon = if (selected) FaSolidIcon.circleDot else FaRegularIcon.circle
                )
                // Weight 1f lets the name take the leftover width, which pushes the price text to
                // the end of the row.
                CommonText(
                    text = product.showName,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f) // Takes space in the Row
                )
                CommonText(text = product.showDurationPrice)
            }
        }
    }
}
