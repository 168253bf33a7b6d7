/*
 * A coroutine block that shifts the script step onto Dispatchers.IO; withContext suspends until
 * TypeClipReadabilityScript returns, so its delay, asset copy and file read stay off the main
 * thread.
 */
package com.norlalix.neatify.ui.common.render.typeClip

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.CustomActionWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TypeClipReadabilityLoader(
    private val context: Context,
    private val webWebView: MutableState<CustomActionWebView?>,
    private val useUrl: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, TypeClipReadabilityScript(context, webWebView, useUrl))
    }
}
