/*
 * Shows a bottom sheet for viewing and editing the stored user profile. It observes the user info,
 * builds an avatar image request and passes remembered state holders into the page content and the
 * avatar, logoff and nickname-update handlers. Dialog visibility lives in MutableState flags that
 * these callbacks flip. The password and nickname dialogs are composed outside the sheet content.
 * isWaiting blocks a second nickname submit while one is pending.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.request.ImageRequest
import com.norlalix.neatify.R
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.dialog.LogoffAccountDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UserInfoManager(show: MutableState<Boolean>) {
    val showChangePassword = remember { mutableStateOf(false) }
    val showLogoffMessageDialog = remember { mutableStateOf(false) }
    val isWaiting = remember { mutableStateOf(false) }
    // The default empty UserInfo gives the first composition a value before the LiveData emits, so
    // the avatar branch sees an empty string and sets a null request.
    val userInfoState = StoreViewModel.getInstance().userInfo.observeAsState(UserInfo.newBuilder().build())
    val showNicknameEditDialog = remember {
        mutableStateOf(false)
    }
    val apiViewModel: ApiViewModel = ApiViewModel.getInstance()
    val storeViewModel: StoreViewModel = StoreViewModel.getInstance()

    val coroutineScope = rememberCoroutineScope()
    CommonBottomSheetModal(show = show) { bottomSheetState ->
        val themeState = AppViewModel.getInstance().themeName.observeAsState("defaultTheme")
        val avatarRequest = remember {
            mutableStateOf<ImageRequest?>(null)
        }
        // This runs on every recomposition of the sheet content and reassigns the request each
        // time; remember only keeps the holder, not the computed value.
        userInfoState.value.let { uinfo ->
            if (uinfo.avatar.isNotEmpty()) {
                // Prefer the locally cached avatar file when it exists
                val exp = File(uinfo.avatar).extension
                // The extension comes from the stored avatar path, so "x/face.png" gives "png". If
                // no local file exists for it, the remote avatar string is loaded instead.
                val avatarFile = User.getAvatarFile(exp)
                val path = if (avatarFile.exists()) avatarFile.path else userInfoState.value.avatar
                avatarRequest.value = ImageRequest.Builder(LocalContext.current).data(path).crossfade(true).build()
            } else {
                avatarRequest.value = null
            }
        }
        val context = LocalContext.current
        // AvatarPicked gets the context, scope, API and store view models and the nickname dialog
        // flag, so it can act on the picker result outside this composable.
        val imagePicker = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = AvatarPicked(context, apiViewModel, coroutineScope, showNicknameEditDialog, storeViewModel)
        )
        CommonPagePadding(
            modifier = Modifier.fillMaxSize(), page = { UserInfoBoxContent(
                coroutineScope,
                bottomSheetState,
                context,
                imagePicker,
                avatarRequest,
                themeState,
                showNicknameEditDialog,
                userInfoState,
                showChangePassword,
                storeViewModel,
                showLogoffMessageDialog
            )() }
        )
        // The dialog is composed only while its flag is true. LogoffClick gets the same flag plus
        // the sheet state and scope.
        if (showLogoffMessageDialog.value) {
            LogoffAccountDialog(
                show = showLogoffMessageDialog,
                onSubmit = LogoffClick(showLogoffMessageDialog, coroutineScope, bottomSheetState, storeViewModel)
            )
        }
    }
    ChangePassword(showChangePassword)
    if (showNicknameEditDialog.value) {
        val penToSquare: FaIconType = FaRegularIcon.penToSquare
        InputDialog(
            icon = penToSquare,
            title = stringResource(R.string.change_nickname),
            defaultValue = userInfoState.value.nickname,
            onCancel = { showNicknameEditDialog.value = false },
            onConfirm = {
                if (isWaiting.value) {
                    // Returning while a request is pending stops repeated confirm taps from
                    // sending duplicate updates. isWaiting is handed to UpdateResultHandler along
                    // with the dialog flag.
                    return@InputDialog
                }
                isWaiting.value = true
                if (it != userInfoState.value.nickname) {
                    // The new nickname is sent as a form-typed request body.
                    val body = it.toRequestBody(MultipartBody.FORM)
                    apiViewModel.updateUserInfo(
                        body,
                        UpdateResultHandler(coroutineScope, showNicknameEditDialog, isWaiting, storeViewModel)
                    )
                } else {
                    // An unchanged nickname skips the request. Clearing both flags closes the
                    // dialog and keeps the next attempt from being blocked.
                    showNicknameEditDialog.value = false
                    isWaiting.value = false
                }
            }
        )
    }
}
