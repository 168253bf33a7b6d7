/*
 * Maps a character offset clicked in the privacy message to an action. Offsets inside the
 * privacy-policy phrase or the terms phrase load the matching bundled page into the shared
 * web-view state and show it, and any other offset does nothing.
 */
package com.norlalix.neatify.ui.page.privatePage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun AnnotatedTextClickHandler(
    privateStartIndex: Int,
    privateText: String,
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>,
    termsStartIndex: Int,
    termsText: String
): (Int) -> Unit {
    return { i ->
        when {
            // Ranges are half-open, so a start of 10 with a 4-character phrase matches offsets 10
            // to 13. If both ranges cover an offset, this branch wins because `when` takes the
            // first match.
            i >= privateStartIndex && i < privateStartIndex + privateText.length -> {
                // 跳转到隐私政策页面
                webViewSrc.value = "https://appassets.androidplatform.net/assets/privacy.html"
                showWebView.value = true
            }

            i >= termsStartIndex && i < termsStartIndex + termsText.length -> {
                // 跳转服务条款
                webViewSrc.value = "https://appassets.androidplatform.net/assets/terms.html"
                showWebView.value = true
            }
        }
    }
}
