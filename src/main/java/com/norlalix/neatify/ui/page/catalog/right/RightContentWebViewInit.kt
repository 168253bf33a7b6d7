/*
 * Passed as a web view callback, it gives NoteWebViewInterface the view and context, registers it
 * for page JavaScript, then sets isInit.
 */
package com.norlalix.neatify.ui.page.catalog.right

import android.content.Context

import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

class RightContentWebViewInit(
    private val noteWebViewInterface: NoteWebViewInterface,
    private val context: Context
) : (CustomActionWebView) -> Unit {
    override fun invoke(webView: CustomActionWebView) {
        noteWebViewInterface.apply {
            this.webView = webView
            // The label reaches this class's context, not the interface's own inside apply.
            this.context = this@RightContentWebViewInit.context
            webView.addJavascriptInterface(this, "androidNative")
            isInit = true
        }
    }
}
