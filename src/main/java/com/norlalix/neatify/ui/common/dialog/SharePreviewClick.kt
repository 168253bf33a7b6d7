/*
 * Click handler that hides the preview and shares the previewed file as a PDF through an
 * ACTION_SEND intent, whose stream is a URI from ShareUtils, then hands that intent to
 * startSharePreview on the main dispatcher.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.provider.ShareUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SharePreviewClick(
    private val coroutineScope: CoroutineScope,
    private val showPreview: MutableState<Boolean>,
    private val context: Context,
    private val previewFile: MutableState<File?>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            showPreview.value = false
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // Lets the receiving app read the EXTRA_STREAM URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(
                Intent.EXTRA_STREAM,
                ShareUtils.getUriForFile(
                    context,
                    previewFile.value!!
                )
            )
            intent.type = "application/pdf"

            // Moves the start of the share onto the main thread, whatever dispatcher the scope
            // uses.
            withContext(Dispatchers.Main) {
                startSharePreview(context, intent, previewFile)
            }
        }
    }
}
