/*
 * Shows a short toast with the content-not-found string resource; PageClickHandler calls it on the
 * main dispatcher.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.content.Context
import android.widget.Toast
import com.norlalix.neatify.R

class NoContentToast(private val context: Context) {
    fun show() {
        Toast.makeText(
            context,
            context.getString(R.string.content_no_found),
            Toast.LENGTH_SHORT
        ).show()
    }
}
