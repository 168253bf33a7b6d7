/*
 * Returns a callback that finishes the screen. The context must be an Activity, and the cast is
 * checked only when the callback runs.
 */
package com.norlalix.neatify.ui.page.privatePage

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable

@Composable
internal fun FinishActivityAction(context: Context): () -> Unit {
    return {
        (context as Activity).finish()
    }
}
