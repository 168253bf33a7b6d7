/*
 * A click handler that points the shared web view source at the bundled privacy page, then sets
 * the flag that shows the web view.
 */
package com.norlalix.neatify.ui.page.purchase

import androidx.compose.runtime.MutableState

class ShowPrivacyClick(
    private val webViewSrc: MutableState<String>,
    private val showWebView: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        webViewSrc.value = "https://appassets.androidplatform.net/assets/privacy.html"
        showWebView.value = true
    }
}
