/*
 * Handles the server's reply to a user-info update. On success, it copies the returned avatar and
 * nickname into the stored UserInfo inside a coroutine and keeps all other stored fields. Either
 * way, it then closes the nickname dialog and clears the waiting flag.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.UpdateUserInfoResponse
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateResultHandler (
    private val coroutineScope: CoroutineScope,
    private val showNicknameEditDialog: MutableState<Boolean>,
    private val isWaiting: MutableState<Boolean>,
    private val storeViewModel: StoreViewModel
): (CommonResponse<UpdateUserInfoResponse>) -> Unit {
    override fun invoke(updateUserInfoRes: CommonResponse<UpdateUserInfoResponse>) {
        if (updateUserInfoRes.success) {
            coroutineScope.launch {
                storeViewModel.updateUserInfo(
                    UserInfo.newBuilder(storeViewModel.userInfo.value)
                        .setAvatar(updateUserInfoRes.data!!.avatar)
                        .setNickname(updateUserInfoRes.data!!.nickname)
                        .build()
                )
            }
        }
        // These run right away, before the launched store update finishes, and also on failure, so
        // a failed update still closes the dialog and stops waiting.
        showNicknameEditDialog.value = false
        isWaiting.value = false
    }
}
