/*
 * Shows a short parsing-failed toast, then calls onCancel; it must run on the main thread, as
 * ArticleSubmit ensures.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context
import android.widget.Toast

import com.norlalix.neatify.R

internal class ParseFailedHandler(
    private val context: Context,
    private val onCancel: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            context,
            context.getString(R.string.parsing_failed),
            Toast.LENGTH_SHORT
        ).show()
        onCancel()
    }
}
