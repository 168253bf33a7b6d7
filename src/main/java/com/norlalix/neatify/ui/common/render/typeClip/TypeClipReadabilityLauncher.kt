/*
 * A no-argument callback that starts Readability extraction: each call launches a new coroutine
 * whose block is a TypeClipReadabilityLoader, so two calls inject the script twice.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.CustomActionWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TypeClipReadabilityLauncher(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val webWebView: MutableState<CustomActionWebView?>,
    private val useUrl: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = TypeClipReadabilityLoader(context, webWebView, useUrl))
    }
}
