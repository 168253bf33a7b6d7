package com.norlalix.neatify.ui.page.setting

import android.content.Context
import android.widget.Toast
import com.norlalix.neatify.R
import com.norlalix.neatify.viewModel.SyncViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartDownloadAction(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val syncViewModel: SyncViewModel
) : () -> Unit {
    override fun invoke() {
        startDownload()
    }

    // Fetches remote content in the background and tells the user it has started.
    private fun startDownload() {
        coroutineScope.launch {
            // init, not only fetch: it builds the COS client first when this session has none,
            // which the downloads need; force skips the openSync and pro checks as before.
            syncViewModel.init(context, true)
        }
        // The toast appears as soon as the coroutine is launched, before the fetch finishes, so it
        // only confirms that the download started.
        Toast.makeText(context, context.getString(R.string.start_downloading), Toast.LENGTH_SHORT).show()
    }
}
