/*
 * Shows a short toast that reports whether a create step succeeded, reading the flag from a
 * Ref.BooleanRef the caller set earlier.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import android.widget.Toast
import com.norlalix.neatify.R
import kotlin.jvm.internal.Ref

fun showCreateResult(
    context: Context,
    success: Ref.BooleanRef
) =
    Toast.makeText(
        context,
        context.getString(
            if (success.element) R.string.create_success
            else R.string.create_failed
        ),
        Toast.LENGTH_SHORT,
    )
        .show()
