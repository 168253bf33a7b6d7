/*
 * Returns a callback that points the shared web-view state at the bundled terms page and makes the
 * web view visible.
 */
package com.norlalix.neatify.ui.page.privatePage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ShowTermsAction(
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>
): () -> Unit {
    return {
        // 跳转服务条款
        webViewSrc.value = "https://appassets.androidplatform.net/assets/terms.html"
        showWebView.value = true
    }
}
