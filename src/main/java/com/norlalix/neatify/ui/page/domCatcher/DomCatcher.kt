/*
 * Captures a page's rendered HTML by loading the URL from domCatcherData in a zero-size, fully
 * transparent web view. When WebViewer invokes its trailing callback, the code waits the requested
 * delay and then runs JavaScript on the main thread to read the document's outer HTML. The result
 * is posted back into the same LiveData as a new DomCatcherData with the URL, the captured DOM and
 * the delay.
 */
package com.norlalix.neatify.ui.page.domCatcher

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.WebViewer
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.DomCatcherData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun DomCatcher() {
    val viewModel = AppViewModel.getInstance()
    val domCatcherData = viewModel.domCatcherData.observeAsState()
    if (domCatcherData.value != null) {
        // The remembered state keeps the instance handed over by onWebView across recompositions,
        // and the capture callback dereferences it.
        var webView by remember {
            mutableStateOf<CustomActionWebView?>(null)
        }
        val coroutineScope = rememberCoroutineScope()

        // Invisible web view that loads the page and captures its rendered HTML
        Box(
            modifier = Modifier
                .size(0.dp)
                .alpha(0F),
            contentAlignment = Alignment.TopStart,
        ) {
            // With the system property neatify.sites.baseUrl set (the server replacement), the
            // page https://<host>/<path> is loaded from <that base><host>/<path>.
            val url = domCatcherData.value!!.url
            WebViewer(src = System.getProperty("neatify.sites.baseUrl")?.let { url.replaceFirst(Regex("^https://"), it) } ?: url, onWebView = {
                webView = it;
            }, onMessage = {}) {
                coroutineScope.launch {
                    // Android WebView calls such as evaluateJavascript must run on the UI thread.
                    withContext(Dispatchers.Main) {
                        // The wait lets content that scripts add after the callback appear in the
                        // capture.
                        delay(domCatcherData.value!!.delay)
                        // The callback receives the JavaScript value JSON-encoded, so the HTML
                        // arrives as a quoted, escaped string literal.
                        webView!!.evaluateJavascript("document.documentElement.outerHTML") {
                            val data = domCatcherData.value!!
                            // The value is re-read when the result arrives, so url and delay come
                            // from the current data rather than the data at launch.
                            viewModel.domCatcherData.postValue(
                                DomCatcherData(
                                    url = data.url,
                                    dom = it,
                                    delay = data.delay,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
