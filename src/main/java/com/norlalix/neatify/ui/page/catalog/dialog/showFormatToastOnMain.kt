/*
 * Switches to the main dispatcher, since toasts must be shown from the main thread.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context
import android.widget.Toast
import com.norlalix.neatify.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showFormatToastOnMain(context: Context) {
    return withContext(Dispatchers.Main) {
        Toast.makeText(
            context,
            context.getString(R.string.support) + " .mm/.xmind/.md/.opml",
            Toast.LENGTH_SHORT,
        ).show()
    }
}
