/*
 * Shows src in a full-size WebView and connects it to the caller. When the view is created, DOM
 * storage is enabled, a script interface is added and the view is passed to onWebView. The
 * remembered client reports only the first finished page load, tracked by isOnLoaded across
 * recompositions.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun WebViewer(
    src: String,
    shouldOverrideUrlLoading: Boolean = true,
    onWebView: (webView: CustomActionWebView) -> Unit,
    onMessage: (webViewerMessage: WebViewerMessage) -> Unit,
    onPageFinished: () -> Unit,
) {
    val webViewState = rememberWebViewState(src)
    val isOnLoaded = remember { mutableStateOf(false) }
    // Built once and kept across recompositions, so a later shouldOverrideUrlLoading value is not
    // applied.
    val webViewClient = remember {
        AccompanistWebViewClient(
            shouldOverrideUrlLoading = shouldOverrideUrlLoading,
            onPageFinished = {
                // Only the first finished load is reported
                if (!isOnLoaded.value) {
                    isOnLoaded.value = true
                    onPageFinished()
                }
            }
        )
    }

    WebView(
        state = webViewState,
        modifier = Modifier.fillMaxSize(),
        onCreated = remember(onMessage, onWebView) {
            { webView: CustomActionWebView ->
                webView.settings.domStorageEnabled = true
                // Page scripts reach this object under the name androidNative, and it is given
                // onMessage.
                webView.addJavascriptInterface(WebViewerInterface(onMessage), "androidNative")
                onWebView(webView)
            }
        },
        client = webViewClient
    )
}
