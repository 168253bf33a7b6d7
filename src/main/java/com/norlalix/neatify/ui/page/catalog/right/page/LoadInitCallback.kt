/*
 * Logs the received string under the tag "init", then runs the optional callback; a null callback
 * only logs.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import android.util.Log

internal class LoadInitCallback(
    private val callback: (() -> Unit)?
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            Log.d("init", it)
            callback?.invoke()
        }
    }
