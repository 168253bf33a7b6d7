/*
 * Callback for a login response. It clears the waiting flag whatever the outcome, then closes the
 * three account-related bottom sheets.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.norlalix.neatify.utils.network.CommonResponse
import com.norlalix.neatify.utils.network.UserInfoResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ApiViewModel.loginHandle().Callback：登录请求返回后结束等待状态，并依次关闭各个账户相关的底弹出窗
 */
internal class LoginResultHandler(
    private val isWaiting: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val forgetPasswordSheetState: ModalBottomSheetState,
    private val accountSheetState: ModalBottomSheetState
) : (CommonResponse<UserInfoResponse>) -> Unit {
    override fun invoke(it: CommonResponse<UserInfoResponse>) {
        isWaiting.value = false

        // The hides run one after another in a single coroutine, because each suspends until its
        // sheet finishes hiding. The response content is never inspected, so a failed login closes
        // the sheets too.
        coroutineScope.launch {
            bottomSheetState.hide()
            forgetPasswordSheetState.hide()
            accountSheetState.hide()
        }
    }
}
