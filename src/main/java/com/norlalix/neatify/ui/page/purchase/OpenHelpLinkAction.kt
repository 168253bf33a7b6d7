/*
 * A no-argument function object that, when invoked, asks the system to view the help page address,
 * usually in a browser.
 */
package com.norlalix.neatify.ui.page.purchase

import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenHelpLinkAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://help.vendor-docs.example/?p=189")
        )
        context.startActivity(browserIntent)
    }
}
