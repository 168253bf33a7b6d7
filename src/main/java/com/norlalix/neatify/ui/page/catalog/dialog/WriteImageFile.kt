/*
 * Saves a bitmap as a PNG in the user's temp directory, named after the page title as passed
 * through CommonUtils.replaceFilenameToValid. It then publishes the file and opens the
 * export-image dialog.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.CommonUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

internal fun writeImageFile(
    page: PageModel,
    bitmap: Bitmap,
    exportImageState: MutableState<File?>,
    showExportImageDialog: MutableState<Boolean>
) {
    var os: FileOutputStream? = null
    try {
        val file =
            File(
                User.tempDir,
                CommonUtils.replaceFilenameToValid(page.title) + ".png"
            )
        // Any earlier export with the same sanitized title is removed first, so pages that share a
        // title overwrite each other.
        file.delete()
        os = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        exportImageState.value = file
        showExportImageDialog.value = true
    } catch (e: FileNotFoundException) {
        throw RuntimeException("Error generating file", e)
    } finally {
        os?.flush()
        os?.close()
        // The bitmap is recycled even when writing fails, so the caller must not use it
        // afterwards.
        bitmap.recycle()
    }
}
