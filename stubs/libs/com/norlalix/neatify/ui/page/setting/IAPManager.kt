package com.norlalix.neatify.ui.page.setting

import android.content.Context
import android.widget.Toast
import com.norlalix.neatify.R

/**
 * Stand-in for the in-app billing bridge, which is not in the tree. No store is linked, so a
 * restore always answers "not paid": it only reports that nothing was restored and never grants
 * pro (pro still comes only from the server's purchase list).
 */
class IAPManager {
    fun bridge(context: Context) {
        Toast.makeText(context, context.getString(R.string.resume_purchase_failed), Toast.LENGTH_SHORT).show()
    }
}
