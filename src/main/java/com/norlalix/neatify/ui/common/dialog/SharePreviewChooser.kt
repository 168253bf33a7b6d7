/*
 * Opens the system share chooser for shareIntent, titled with the preview file's name; previewFile
 * must hold a file, or the !! throws.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import java.io.File

fun startSharePreview(
    context: Context,
    shareIntent: Intent,
    previewFile: MutableState<File?>
) {
    context.startActivity(Intent.createChooser(shareIntent, previewFile.value!!.name))
}
