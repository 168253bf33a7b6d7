/*
 * Renders the account card on the settings page: a header with avatar and name, and for signed-in
 * users a membership row and a cloud-sync switch. Its state comes from StoreViewModel and
 * AppViewModel LiveData observed as Compose state, so any change to user info, sync flag, theme or
 * Pro status recomposes the card. The avatar is resolved on every composition, either from a
 * cached local file or from the remote URL while a copy is downloaded. Taps go out through the
 * caller's two MutableState flags, through LiveData posts on AppViewModel, or to a local renew
 * dialog drawn after the card.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.norlalix.neatify.R
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CommonButton
import com.norlalix.neatify.ui.common.CommonSwitch
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller owns showUnLogin and showUserInfoManager and decides what they open; this composable
 * only ever sets them to true and never resets them.
 */
@Composable
fun AccountOptions(
    showUnLogin: MutableState<Boolean>,
    showUserInfoManager: MutableState<Boolean>
) {
    val coroutineScope = rememberCoroutineScope()
    val storeViewModel = StoreViewModel.instance
    val appViewModel = AppViewModel.instance
    // The initial values apply until each LiveData has emitted: theme "defaultTheme", an empty
    // UserInfo built from its builder, sync off and not Pro.
    val themeName = appViewModel.themeName.observeAsState(initial = "defaultTheme")
    val userInfo =
        storeViewModel.userInfo.observeAsState(initial = UserInfo.newBuilder().build())
    val openSync = storeViewModel.openSync.observeAsState(initial = false)
    val isPro = appViewModel.isPro.observeAsState(initial = false)
    // Local to this composable: set by tapping the membership row while Pro, and cleared by either
    // dialog button or by dismissal.
    val showRenewDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current


    // Holds the Coil request for the avatar, where null means the bundled placeholder is drawn.
    // The block below reassigns it on each composition, and AsyncImage's onError also nulls it so
    // a failed load falls back to the placeholder.
    val avatar = remember {
        mutableStateOf<ImageRequest?>(null)
    }

    // An empty avatar string means the user has no avatar, which is also the case for the default
    // UserInfo.
    if (userInfo.value.avatar.isNotEmpty()) {
        // The cache file is chosen only by the extension of the avatar URL's last segment, so a
        // URL ending in "photo.png" maps to User.getAvatarFile("png").
        val avatarFile = User.getAvatarFile(File(userInfo.value.avatar).extension)
        // The local copy is used only if it exists and avatarUrl records that it was saved from
        // this same URL. Without the URL check, a new avatar with the same extension would keep
        // showing the old picture.
        val uri = if (
            avatarFile.exists() &&
            storeViewModel.avatarUrl.value!! == userInfo.value.avatar
        ) avatarFile.path
        else {
            // On a cache miss this starts a download to a temp file, and this branch returns the
            // remote URL so the image still shows at once. The callback moves the temp file onto
            // the avatar path and records the URL, so a later composition takes the local branch.
            FileUtils.saveRemoteToTempFile(userInfo.value.avatar) {
                if (it != null) {
                    val file = User.getAvatarFile(it.extension)
                    // Deleting the old avatar first gives renameTo a free target path.
                    file.delete()
                    it.renameTo(file)
                    it.delete()
                    // avatarUrl is updated only after a non-null download result, so a failed
                    // download leaves it unchanged and the remote URL stays in use.
                    storeViewModel.updateAvatarUrl(userInfo.value.avatar)
                }
            }

            userInfo.value.avatar
        }
        avatar.value = ImageRequest.Builder(context)
            .data(uri)
            .crossfade(true)
            .build()
    } else {
        avatar.value = null
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .background(
                color = CustomTheme.colors.primary,
                shape = RoundedCornerShape(12.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // accountId 0 is treated as signed out and opens the login prompt, while any other value
        // opens the user info manager. All four corners are rounded only when signed out, because
        // the rows below are hidden then and the header forms the whole card.
        CommonButton(
            onClick = {
                coroutineScope.launch {
                    if (userInfo.value.accountId != 0) {
                        showUserInfoManager.value = true
                    } else {
                        showUnLogin.value = true
                    }
                }
            },
            shape = if (userInfo.value.accountId == 0) RoundedCornerShape(12.dp) else RoundedCornerShape(
                topStart = 12.dp, topEnd = 12.dp
            ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The placeholder follows the theme: avatar_dark only for "darkTheme", and
                // avatar_light for any other theme name.
                if (avatar.value != null) {
                    AsyncImage(
                        model = avatar.value,
                        contentDescription = "avatar",
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(12.dp)),
                        onError = {
                            avatar.value = null
                        },
                        contentScale = ContentScale.Crop
                    )
                } else
                    Image(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(12.dp)),
                        painter = painterResource(
                            id = if (themeName.value == "darkTheme") R.drawable.avatar_dark
                            else R.drawable.avatar_light
                        ),
                        contentDescription = "avatar",
                        contentScale = ContentScale.Crop
                    )
                Spacer(modifier = Modifier.width(10.dp))
                Column {
                    // When nickname or identity is empty, as in the default UserInfo, login prompt
                    // strings are shown in their place.
                    CommonText(
                        text = if (userInfo.value.nickname.isNotEmpty()) userInfo.value.nickname
                        else stringResource(R.string.click_login),
                        fontSize = 13.sp,
                        color = CustomTheme.colors.cursor,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    CommonText(
                        text = if (userInfo.value.identity.isNotEmpty()) userInfo.value.identity
                        else stringResource(R.string.click_login_msg),
                        fontSize = 11.sp,
                        color = CustomTheme.colors.secondary,
                    )
                }
            }
        }

        // Membership row. Pro users get the renew dialog with their expiry, and everyone else is
        // sent to the purchase page through openPurchasePageEmit.
        if (userInfo.value.accountId != 0)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .borderSide("top", 0.33f, CustomTheme.colors.line)
                    .clickable {
                        if (isPro.value)
                            showRenewDialog.value = true
                        else appViewModel.openPurchasePageEmit.postValue(true)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 10.dp)
                        .size(32.dp)
                        .border(
                            width = 0.33.dp,
                            color = CustomTheme.colors.line,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .background(
                            color = Color.Black,
                            shape = RoundedCornerShape(6.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    FaIcon(
                        key = FaSolidIcon.crown,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
                CommonText(
                    text = stringResource(id = R.string.number_type),
                    modifier = Modifier.weight(1f),
                    color = CustomTheme.colors.cursor,
                    fontSize = 13.sp
                )
                CommonText(
                    text = if (isPro.value) "PRO" else "BASE",
                    color = CustomTheme.colors.secondary,
                    fontSize = 13.sp
                )
                FaIcon(
                    key = FaRegularIcon.angleRight,
                    modifier = Modifier.padding(start = 10.dp, end = 8.dp),
                    fontSize = 13.sp,
                    color = CustomTheme.colors.cursor
                )
            }
        // The cloud sync row, like the membership row, appears only for a signed-in account.
        if (userInfo.value.accountId != 0)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .borderSide("top", 0.33f, CustomTheme.colors.line),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 10.dp)
                        .size(32.dp)
                        .border(
                            width = 0.33.dp,
                            color = CustomTheme.colors.line,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .background(
                            color = Color(0xFF0091FF),
                            shape = RoundedCornerShape(6.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    FaIcon(
                        key = FaSolidIcon.cloud,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
                CommonText(
                    text = stringResource(id = R.string.cloud_sync),
                    modifier = Modifier.weight(1f),
                    color = CustomTheme.colors.cursor,
                    fontSize = 13.sp
                )
                // Turning sync on without Pro leaves openSync unchanged and posts a purchase
                // dialog config with the pro_feature_13 message instead. Turning it off is always
                // allowed. Otherwise the flag is stored first, then a coroutine waits 200 ms on
                // the IO dispatcher and initialises SyncViewModel, but only when enabling.
                CommonSwitch(checked = openSync.value, onCheckedChange = { enable ->
                    if (enable && !isPro.value) {
                        AppViewModel.instance.purchaseDialogConfig.postValue(
                            PurchaseDialogConfig(
                                true,
                                context.getString(R.string.pro_feature_13)
                            )
                        )
                    } else {
                        storeViewModel.updateOpenSync(enable)
                        coroutineScope.launch {
                            withContext(Dispatchers.IO) {
                                delay(200)
                                if (enable) SyncViewModel.instance.init(context)
                            }

                        }
                    }
                })
            }
    }

    if (showRenewDialog.value) {
        // The expiry is read from the first entry of purchaseList as epoch milliseconds. The
        // dialog is reachable only while isPro is true, and it relies on purchaseList holding at
        // least one purchase then.
        val date =
            Date(storeViewModel.purchaseList.value!![0].expireTime)
        // The threshold is compared against the time left between the expiry and now, not against
        // the expiry itself. Below the threshold the description ends with the expiry formatted as
        // yyyy-MM-dd.
        TextDialog(
            icon = FaSolidIcon.crown,
            title = stringResource(id = R.string.number_type),
            description =
            stringResource(id = R.string.renew_message) +
                    // an expiry this far in the future means a lifetime purchase
                    if (date.time - Date().time > 1577836800000L
                    ) context.getString(R.string.permanent)
                    else SimpleDateFormat(
                        "yyyy-MM-dd", Locale.CHINA
                    ).format(date),
            confirmText = stringResource(id = R.string.renew),
            cancelText = stringResource(id = R.string.cancel),
            onDismissRequest = { showRenewDialog.value = false }
        ) {
            // Confirming goes to the purchase page through the same LiveData as the non-Pro path,
            // then closes the dialog.
            appViewModel.openPurchasePageEmit.postValue(true)
            showRenewDialog.value = false
        }
    }

}
