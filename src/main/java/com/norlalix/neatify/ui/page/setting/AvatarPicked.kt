/*
 * Uploads a file chosen through an activity result as the user's new avatar and merges the
 * server's reply into the stored user info. The files come from CommonUtils, and the first one is
 * sent as the multipart part "avatarFile". The reply callback then deletes that file and, on
 * success, writes the returned avatar and nickname into the store inside a coroutine.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.UpdateUserInfoResponse
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AvatarPicked(
    private val context: Context,
    private val apiViewModel: ApiViewModel,
    private val coroutineScope: CoroutineScope,
    private val showNicknameEditDialog: MutableState<Boolean>,
    private val storeViewModel: StoreViewModel
): (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        val files = CommonUtils.getFilesFromActivityResult(context, it)
        // When no file comes back, nothing is uploaded and the dialog state is left unchanged.
        if (files.isNotEmpty()) {
            // Only the first file is uploaded and later deleted; any further files are ignored
            // here.
            val file = files[0]
            val body = MultipartBody.Part.createFormData(
                "avatarFile",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            // The dialog is closed on every reply, whether the update succeeded or not.
            val updateUserInfoRes = { updateUserInfoRes: CommonResponse<UpdateUserInfoResponse> ->
                // The picked file is a temporary copy, drop it once the upload is done
                file.delete()
                if (updateUserInfoRes.success) {
                    coroutineScope.launch {
                        // Builds on the currently stored info, so every field other than avatar
                        // and nickname keeps its value.
                        val userInfoBuilder = UserInfo.newBuilder(storeViewModel.userInfo.value)
                            .setAvatar(updateUserInfoRes.data!!.avatar)
                            .setNickname(updateUserInfoRes.data!!.nickname)
                        storeViewModel.updateUserInfo(
                            userInfoBuilder.build()
                        )
                    }
                }
                showNicknameEditDialog.value = false
            }
            apiViewModel.updateUserInfo(body, updateUserInfoRes)
        }
    }
}
