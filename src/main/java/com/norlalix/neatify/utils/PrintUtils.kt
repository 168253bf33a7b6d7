/*
 * Holds a PrintManager that must be assigned before it is read.
 */
package com.norlalix.neatify.utils

import android.print.PrintManager

object PrintUtils {
    lateinit var printManager: PrintManager
}
