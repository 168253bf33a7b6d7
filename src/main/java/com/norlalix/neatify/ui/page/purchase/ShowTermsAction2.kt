/*
 * Click callback that points the shared WebView source state at the terms page, then sets the flag
 * that shows the WebView.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.runtime.MutableState

class ShowTermsAction2(
    private val webViewSrc: MutableState<String>,
    private val showWebView: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        webViewSrc.value = "https://appassets.androidplatform.net/assets/terms.html"
        showWebView.value = true
    }
}
