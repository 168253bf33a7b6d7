/*
 * When invoked, this reads the feedback form's current state and appends the sender and platform
 * to the log. It builds a FeedbackBody from the trimmed contact and description, the device model
 * and the app version, optionally attaches the log file, and sends it through ApiViewModel. The
 * reply shows a success or failure toast and hides the bottom sheet only on success.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.R
import com.norlalix.neatify.utils.LogUtils
import com.norlalix.neatify.utils.network.FeedbackBody
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class SendFeedbackAction(
    private val storeViewModel: StoreViewModel,
    private val context: Context,
    private val contactTextFieldValue: MutableState<TextFieldValue>,
    private val descriptionTextFieldValue: MutableState<TextFieldValue>,
    private val sendLogFile: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        val userInfo = storeViewModel.userInfo.value
        // The account id is logged only when userInfo is present with a non-empty token. A null
        // userInfo or an empty token skips this line.
        if (!userInfo?.token.isNullOrEmpty()) LogUtils.appendLog("sender ${storeViewModel.userInfo.value!!.accountId}")
        LogUtils.appendLog("android version ${Build.VERSION.SDK_INT} 2.13.9-350")
        // Stays "0" if the package lookup throws or returns a null versionName.
        var versionName = "0"
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName ?: "0"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val feedbackBody = FeedbackBody(
            contact = contactTextFieldValue.value.text.trim(),
            description = descriptionTextFieldValue.value.text.trim(),
            os = "${Build.MODEL} ${Build.VERSION.RELEASE}",
            versionCode = versionName,
        )
        // Nothing is attached when the switch is off or LogUtils has no log file. Otherwise the
        // part uses the form field logFile and the file's own name.
        if (sendLogFile.value) {
            val logFile = LogUtils.logFile
            if (logFile != null) {
                val body = logFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                feedbackBody.logFile = MultipartBody.Part.createFormData("logFile", logFile.name, body)
            }
        }
        ApiViewModel.instance.sendFeedbackHandle(feedbackBody) {
            Toast.makeText(
                context,
                context.getString(if (it.success) R.string.send_success else R.string.send_failed),
                Toast.LENGTH_SHORT
            ).show()
            if (it.success) {
                // hide() is a suspend function, so it runs in a coroutine launched from the scope
                // passed in.
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
        }
    }

}
