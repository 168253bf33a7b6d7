/*
 * Copies the title, icon and load progress that a WebView reports into a shared WebViewState, and
 * supplies a blank 1x1 video poster.
 */
package com.norlalix.neatify.ui.common

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.CallSuper

open class AccompanistWebChromeClient : WebChromeClient() {
    /**
     * Code in this module must assign this before the WebView reports anything, or every callback
     * throws UninitializedPropertyAccessException.
     */
    lateinit var state: WebViewState
        internal set

    @CallSuper
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle = title
    }

    @CallSuper
    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.pageIcon = icon
    }

    @CallSuper
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Ignore provisional progress after the request is already finished
        if (state.loadingState !is LoadingState.Finished) {
            // Maps the 0 to 100 percentage to a fraction, so 45 gives 0.45f.
            // AccompanistWebViewClient.onPageStarted resets the state to Loading(0.0f), and that
            // reset lets progress through again after Finished.
            state.loadingState = LoadingState.Loading(newProgress / 100.0f)
        }
    }

    @CallSuper
    override fun getDefaultVideoPoster(): Bitmap {
        // Blank 1x1 poster in place of the default one
        return Bitmap.createBitmap(
            1,
            1,
            Bitmap.Config.ARGB_8888,
        )
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
