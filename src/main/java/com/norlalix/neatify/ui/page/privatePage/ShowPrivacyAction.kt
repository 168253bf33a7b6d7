/*
 * Returns a callback that points the shared web-view state at the bundled privacy policy page and
 * makes the web view visible.
 */
package com.norlalix.neatify.ui.page.privatePage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ShowPrivacyAction(
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>
): () -> Unit {
    return {
        // 跳转到隐私政策页面
        webViewSrc.value = "https://appassets.androidplatform.net/assets/privacy.html"
        showWebView.value = true
    }
}
