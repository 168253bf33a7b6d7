/*
 * Fetches the latest version through ApiViewModel and turns the reply into Compose dialog flags by
 * writing the caller's MutableState holders inside the callback.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.network.VersionResponse
import com.norlalix.neatify.viewModel.ApiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkNewVersion(
    checkingNewVersion: MutableState<Boolean>,
    context: Context,
    newVersionData: MutableState<VersionResponse>,
    showNewVersionDialog: MutableState<Boolean>,
    showIsLatestDialog: MutableState<Boolean>
) {
    withContext(Dispatchers.Default) {
        ApiViewModel.getInstance().getLatestVersion {
            // This is cleared on any reply, so a failed request ends the checking state without
            // opening either dialog.
            checkingNewVersion.value = false
            if (it.success && it.data != null) {
                val data = it.data!!
                // The reply's data is stored before the flag is raised, so the dialog has the data
                // when it is shown.
                if (CommonUtils.hasNewer(context, data.versionCode)) {
                    newVersionData.value = data
                    showNewVersionDialog.value = true
                } else {
                    showIsLatestDialog.value = true
                }
            }
        }
    }

}
