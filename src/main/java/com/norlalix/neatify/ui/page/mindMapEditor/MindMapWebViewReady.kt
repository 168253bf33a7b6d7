/*
 * Connects a ready WebView to the mind-map bridge and keeps the page's pro flag in step with the
 * app view model.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.viewModel.AppViewModel

fun MindMapWebViewReady(
    appViewModel: AppViewModel,
    lifecycleOwner: LifecycleOwner,
    mindMapWebViewInterface: MutableState<MindMapWebViewInterface>,
    webView: CustomActionWebView
) {
    mindMapWebViewInterface.value.webView = webView
    // The page reaches the bridge through the global name androidNative.
    webView.addJavascriptInterface(mindMapWebViewInterface.value, "androidNative")
    mindMapWebViewInterface.value.initHandle()
    mindMapWebViewInterface.value.isInit = true
    // Each isPro value is written into the script, so true becomes window.fnmm.setPro(true).
    appViewModel.isPro.observe(lifecycleOwner) {
        mindMapWebViewInterface.value.evaluateJavascript("window.fnmm.setPro($it)")
    }
}
