/*
 * Submits a print job for the given adapter through the shared print manager and asks for zero
 * minimum margins, so content can reach the page edges.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import com.norlalix.neatify.utils.PrintUtils

/**
 * 打印pdf
 */
internal fun printPdf(jobName: String, printAdapter: PrintDocumentAdapter) {
    PrintUtils.printManager.print(
        jobName,
        printAdapter,
        PrintAttributes.Builder().setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
    )
}
