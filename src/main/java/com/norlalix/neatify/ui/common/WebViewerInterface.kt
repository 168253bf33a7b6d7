package com.norlalix.neatify.ui.common

import android.util.Log
import android.webkit.JavascriptInterface
import com.google.gson.Gson

/**
 * Registered as window.androidNative by WebViewer. The page posts JSON {method, data}, and each
 * message is handed to onMessage.
 */
class WebViewerInterface(private val onMessage: (WebViewerMessage) -> Unit) {
    @JavascriptInterface
    @SuppressWarnings("unused")
    fun postMessage(msg: String) {
        Log.d("WebViewer postMessage", msg)
        onMessage(Gson().fromJson(msg, WebViewerMessage::class.java))
    }
}
