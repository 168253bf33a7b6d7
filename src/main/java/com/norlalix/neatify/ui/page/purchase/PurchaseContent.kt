/*
 * Lays out the purchase page as one scrolling column. It owns a single piece of local state,
 * showFullFeature, which the underlined link sets and FullFeatureDialog reads. The product choice
 * flows through selProduct: ProductSelector receives it with productList, and the pay button hands
 * it, with the api view model and context, to WxPayClick. The close icon works on bottomSheetState
 * through coroutineScope. The terms and privacy links write the shared webViewSrc and showWebView
 * pair.
 */
package com.norlalix.neatify.ui.page.purchase

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.network.ProductResponse
import com.norlalix.neatify.viewModel.ApiViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The purchase page over its backgrounds: close icon, the pro features (the full list in
 * FullFeatureDialog), the product choice, the WeChat pay button and the terms, privacy and help
 * links. Paying only orders; pro follows from the server's purchase list.
 */
@Composable
fun purchaseContent(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    productFeatureList: List<String>,
    context: Context,
    selProduct: MutableState<ProductResponse?>,
    productList: List<ProductResponse>,
    apiService: ApiViewModel,
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>,
) {
    // remember keeps the flag across recompositions. It starts false whenever this content enters
    // composition, so the full feature dialog begins closed each time the page appears.
    val showFullFeature = remember { mutableStateOf(false) }
    // The scroll modifier comes before the padding, so the 20dp side padding belongs to the
    // scrolled content. Features and products longer than the screen scroll together with the
    // links.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(CustomTheme.appBarHeight),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no press ripple. HideSheetClick is given the scope along with the sheet
            // state, because ModalBottomSheetState's show and hide are suspend functions and need
            // a coroutine to run in.
            FaIcon(FaRegularIcon.xmark, modifier = Modifier.noRippleClickable(HideSheetClick(coroutineScope, bottomSheetState)), size = 16.sp)
        }
        CommonText(stringResource(R.string.join_pro_membership), fontSize = 24.sp, bold = true)
        // Draws one line per feature string, in list order, each 10dp below the previous. An empty
        // list draws no lines.
        productFeatureList.forEach {
            CommonText(it, modifier = Modifier.padding(top = 10.dp), color = CustomTheme.colors.secondary)
        }
        // Tapping only sets the flag; FullFeatureDialog, composed after the column, reacts to it.
        CommonText(
            stringResource(R.string.full_payment_function),
            modifier = Modifier.padding(top = 10.dp).noRippleClickable { showFullFeature.value = true },
            textDecoration = TextDecoration.Underline
        )
        ProductSelector(selProduct, productList)
        // The button stays disabled while selProduct.value is null. A tap therefore reaches
        // WxPayClick only after ProductSelector has set a product.
        PrimaryButton(
            text = stringResource(R.string.open_pro_member),
            onClick = WxPayClick(coroutineScope, apiService, selProduct, context),
            enabled = selProduct.value != null,
            modifier = Modifier.fillMaxWidth()
        )
        // The terms and help links build their modifiers from factories applied to Modifier;
        // privacy uses a click lambda. Terms and privacy write webViewSrc and showWebView, while
        // help is given only the context.
        Row(modifier = Modifier.padding(vertical = 20.dp), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            CommonText(stringResource(R.string.terms), modifier = TermsNoRippleModifier(webViewSrc, showWebView)(Modifier), fontSize = 11.sp)
            CommonText(stringResource(R.string.privacy), modifier = Modifier.noRippleClickable(ShowPrivacyClick(webViewSrc, showWebView)), fontSize = 11.sp)
            CommonText(stringResource(R.string.help_center), modifier = HelpLinkNoRippleModifier(context)(Modifier), fontSize = 11.sp)
        }
    }
    // Composed beside the Column rather than inside it, so the dialog is not part of the scrolling
    // content.
    FullFeatureDialog(showFullFeature)
}
