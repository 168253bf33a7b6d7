/*
 * Opens the system chooser for an already prepared share intent, titled with the page title.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.content.Context
import android.content.Intent
import com.norlalix.neatify.database.PageModel

private fun startExportTextChooser(context: Context, shareIntent: Intent, page: PageModel) {
    context.startActivity(Intent.createChooser(shareIntent, page.title))
}
