package com.norlalix.neatify.ui.common

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Compose host for a CustomActionWebView, after accompanist-webview. JavaScript and DOM storage are
 * on; the clients get state and navigator before the first load, and onCreated sees the view
 * before any page is loaded, so bridges added there exist when the page starts.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    onCreated: (CustomActionWebView) -> Unit = {},
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    chromeClient: AccompanistWebChromeClient = remember { AccompanistWebChromeClient() },
) {
    val navigator = remember { WebViewNavigator() }
    var webView by remember { mutableStateOf<CustomActionWebView?>(null) }

    BackHandler(captureBackPresses && navigator.canGoBack) {
        webView?.goBack()
    }

    client.state = state
    client.navigator = navigator
    chromeClient.state = state

    AndroidView(
        factory = { context ->
            CustomActionWebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webChromeClient = chromeClient
                webViewClient = client
                onCreated(this)
            }.also { webView = it }
        },
        modifier = modifier,
    )

    webView?.let { wv ->
        // Loads the first content and any later change of it; a URL the view already shows (one the
        // client wrote back after a navigation) is not loaded again.
        LaunchedEffect(wv, state) {
            snapshotFlow { state.content }.collect { content ->
                when (content) {
                    is WebContent.Url -> {
                        if (content.url.isNotEmpty() && content.url != wv.url) {
                            wv.loadUrl(content.url, content.additionalHttpHeaders)
                        }
                    }

                    is WebContent.Data -> {
                        wv.loadDataWithBaseURL(content.baseUrl, content.data, null, "utf-8", null)
                    }
                }
            }
        }
    }
}

/**
 * What the view shows: a URL, or HTML given as a string.
 */
sealed class WebContent {
    data class Url(
        val url: String,
        val additionalHttpHeaders: Map<String, String> = emptyMap(),
    ) : WebContent()

    data class Data(val data: String, val baseUrl: String? = null) : WebContent()

    val currentUrl: String?
        get() = when (this) {
            is Url -> url
            is Data -> baseUrl
        }

    fun withUrl(url: String): WebContent = when (this) {
        is Url -> copy(url = url)
        else -> Url(url)
    }
}

sealed class LoadingState {
    object Initializing : LoadingState()

    /**
     * progress runs from 0 to 1.
     */
    data class Loading(val progress: Float) : LoadingState()

    object Finished : LoadingState()
}

/**
 * A resource error of the current page load.
 */
data class WebViewError(val request: WebResourceRequest?, val error: WebResourceError)

/**
 * Written by the clients while pages load; reads recompose.
 */
class WebViewState(webContent: WebContent) {
    var content: WebContent by mutableStateOf(webContent)

    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
        internal set

    val isLoading: Boolean
        get() = loadingState !is LoadingState.Finished

    var pageTitle: String? by mutableStateOf(null)
        internal set

    var pageIcon: Bitmap? by mutableStateOf(null)
        internal set

    val errorsForCurrentRequest = mutableStateListOf<WebViewError>()
}

/**
 * Back and forward availability, refreshed by the client when a page finishes.
 */
class WebViewNavigator {
    var canGoBack: Boolean by mutableStateOf(false)
        internal set

    var canGoForward: Boolean by mutableStateOf(false)
        internal set
}

/**
 * A new state is made when url changes.
 */
@Composable
fun rememberWebViewState(url: String): WebViewState =
    remember(url) { WebViewState(WebContent.Url(url)) }
