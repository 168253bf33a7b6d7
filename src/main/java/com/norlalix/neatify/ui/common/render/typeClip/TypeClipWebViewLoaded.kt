/*
 * Stores the ready WebView in webWebView first, so the Readability script can reach it through
 * that state, then calls load with the shared TypePageInterface and the view.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface

class TypeClipWebViewLoaded(
    private val webWebView: MutableState<CustomActionWebView?>,
    private val load: (TypePageInterface, CustomActionWebView) -> Unit,
    private val typePageInterface: TypePageInterface
) : (CustomActionWebView) -> Unit {
    override fun invoke(webView: CustomActionWebView) {
        webWebView.value = webView
        load(typePageInterface, webView)
    }
}
