/*
 * A callable object that starts the upload of unsynced content in a coroutine on the given scope
 * and shows a short toast right away.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import android.widget.Toast
import com.norlalix.neatify.R
import com.norlalix.neatify.viewModel.SyncViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartUploadAction(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val syncViewModel: SyncViewModel
) : () -> Unit {
    override fun invoke() {
        startUpload()
    }

    // Uploads unsynced content in the background and tells the user it has started.
    private fun startUpload() {
        // launch returns at once, so the toast below appears while the upload is still running and
        // does not wait for it to finish.
        coroutineScope.launch {
            syncViewModel.uploadUnSync(true)
        }
        Toast.makeText(context, context.getString(R.string.start_uploading), Toast.LENGTH_SHORT).show()
    }
}
