/*
 * Feeds a WebView's navigation, load, history and error callbacks into the shared WebViewState and
 * WebViewNavigator, and can serve requests from a WebViewAssetLoader. onPageStarted resets the
 * loading state, errors, title and icon, and onReceivedError then collects errors. onPageFinished
 * marks the load finished and refreshes back and forward availability before it runs the optional
 * callback. Both state and navigator must be assigned before loading starts.
 */
package com.norlalix.neatify.ui.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.CallSuper
import androidx.webkit.WebViewAssetLoader

/**
 * When assetLoader is given, it answers every intercepted request. The shouldOverrideUrlLoading
 * flag turns on the URL filtering below, and onPageFinished runs after each finished page.
 */
open class AccompanistWebViewClient(
    val assetLoader: WebViewAssetLoader? = null,
    val shouldOverrideUrlLoading: Boolean = true,
    val onPageFinished:(() -> Unit)? = null,
    var referer: String = "",
) : WebViewClient() {





    /**
     * The lateinit state holder for this client.
     *
     * Accessing it before it is set throws an UninitializedPropertyAccessException.
     */
    lateinit var state: WebViewState
        internal set

    /**
     * The lateinit navigator for this client.
     *
     * Accessing it before it is set throws an UninitializedPropertyAccessException.
     */
    lateinit var navigator: WebViewNavigator
        internal set

    @CallSuper
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        if (shouldOverrideUrlLoading) {
            val url = request.url.toString()
            Log.d("shouldOverrideUrlLoading", url)
            val excludes = listOf("douyin.com","toutiao","bilibili","youku","xiaohongshu")

            // Links with these prefixes are handed to an external app through ACTION_VIEW. If no
            // app handles them, the link is ignored.
            val prefixList = listOf("mailto:","bilibili:")
            prefixList.forEach {
                if (url.startsWith(it)) {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    try {
                        view.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.w("shouldOverrideUrlLoading", "No app to handle $url", e)
                    }
                    return true
                }
            }
            for (e in excludes) {
                if (url.contains(e)) {
                    // 使用WebView加载目标URL
                    if (url.startsWith("http")) {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
            return true
        }


        return super.shouldOverrideUrlLoading(view, request)
    }

    @CallSuper
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        // AccompanistWebChromeClient ignores progress once the state is Finished, so resetting to
        // Loading here lets it record progress again.
        state.loadingState = LoadingState.Loading(0.0f)
        // 清空错误
        state.errorsForCurrentRequest.clear()
        state.pageTitle = null
        state.pageIcon = null
    }

    @CallSuper
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = LoadingState.Finished
        // A null view leaves both flags false.
        navigator.canGoBack = view?.canGoBack() ?: false
        navigator.canGoForward = view?.canGoForward() ?: false
        // This runs after the state and navigator are updated, so the callback sees the finished
        // page's values.
        onPageFinished?.invoke()
    }

    @CallSuper
    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean,
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Don't update the url state when navigating to a data URI
        if (url != null &&
            !url.startsWith("data:text/html") &&
            state.content.currentUrl != url
        ) {
            state.content = state.content.withUrl(url)
        }
    }

    @CallSuper
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // Errors accumulate until the next onPageStarted clears them. A null error is not
        // recorded.
        if (error != null) {
            state.errorsForCurrentRequest.add(WebViewError(request, error))
        }
    }

    @CallSuper
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        if (assetLoader == null) {
            return super.shouldInterceptRequest(view, request)
        }

        // The loader returns null for a URL it does not handle, and a null result lets the WebView
        // fetch the request itself.
        return assetLoader.shouldInterceptRequest(request.url)
    }


}
