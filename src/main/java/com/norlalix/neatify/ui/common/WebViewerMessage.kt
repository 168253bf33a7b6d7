/*
 * Holds one message with a method name and data, both empty by default.
 */
package com.norlalix.neatify.ui.common

class WebViewerMessage(val method: String = "", val data: String = "")
