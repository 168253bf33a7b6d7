/*
 * Renders the account-management page shown inside a modal bottom sheet: the constructor captures
 * everything the page needs, and invoke() emits the UI. Taps never do the work themselves. They
 * hide the sheet through the coroutine scope, hand the image picker the activity-result launcher,
 * or set shared MutableState flags that the owner watches to open the nickname, password and
 * log-off dialogs. The read-only State holders for theme and user info are read during
 * composition, so a change to either redraws the page.
 */
package com.norlalix.neatify.ui.page.setting

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.norlalix.neatify.R
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.ImageUtils
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class keeps no state of its own; each field is a holder shared with the caller, so writes
 * made here are seen by whoever created it. The context and model fields are nullable, and every
 * action that needs one of them is skipped when it is null.
 */
class UserInfoBoxContent(private val scope: CoroutineScope,
                         private val state: ModalBottomSheetState,
                         private val context: Context?,
                         private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
                         private val avatarPainter: MutableState<ImageRequest?>,
                         private val themeName: State<String?>,
                         private val showNicknameEditDialog: MutableState<Boolean>,
                         private val userInfo: State<UserInfo>,
                         private val showChangePassword: MutableState<Boolean>,
                         private val model: StoreViewModel?,
                         private val showLogoffMessageDialog: MutableState<Boolean>){
    /**
     * Draws the account page; the sheet calls it as its page content.
     */
    @Composable
    operator fun invoke() {
        // The outer column fills the sheet, so the top bar stays fixed at the top and the inner
        // column below gets the remaining space.
        Column(modifier = Modifier
            .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            CommonTopAppBar(title = {
                CommonText(text = stringResource(id = R.string.account_manager))
            }) {
                FaIcon(icon = FaRegularIcon.xmark, modifier = Modifier
                    .noRippleClickable {
                        // hide() is a suspend function on ModalBottomSheetState, so it must run in
                        // a coroutine; the click lambda itself cannot suspend.
                        scope.launch {
                            state.hide()
                        }
                    }, size = 16.sp, color = CustomTheme.colors.cursor)
            }

            // weight(1f) gives this column all the height left below the top bar, and
            // verticalScroll lets the rows scroll inside that space rather than overflow the
            // sheet.
            Column(modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = 10.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The avatar and nickname rows share one rounded card; background and border take
                // the same 12dp shape so the fill and outline line up.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(CustomTheme.colors.primary, shape = RoundedCornerShape(12.dp))
                    .border(
                        0.33.dp, CustomTheme.colors.line, shape = RoundedCornerShape(
                            12.dp)
                    )) {
                    // The click modifier comes before padding in the chain, so the tap area covers
                    // the full 50dp row, including the 10dp side insets.
                    Row(modifier = Modifier
                        .height(50.dp)
                        .borderSide("bottom", 0.33f, CustomTheme.colors.line)
                        .noRippleClickable {
                            // The picker receives the launcher, so the chosen image comes back
                            // through the result callback the caller registered with that
                            // launcher, not through this class.
                            context?.let {
                                ImageUtils.launchImagesPicker(it, launcher)
                            }
                        }
                        .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start) {
                        CommonText(text = stringResource(id = R.string.avatar),)
                        Spacer(modifier = Modifier.weight(1f))

                        // When avatarPainter holds a request, let returns non-null and the run
                        // fallback is skipped. Only a null value, including one set by onError,
                        // draws the bundled image.
                        avatarPainter.value?.let { imageRequest ->
                            AsyncImage(model = imageRequest, contentDescription = "avatar", modifier = Modifier
                                .size(40.dp)
                                .clip(
                                    RoundedCornerShape(
                                        20.dp
                                    )
                                ),
                                // A failed load falls back to the default avatar image
                                onError = {
                                    avatarPainter.value = null
                                },
                                contentScale = ContentScale.Crop)
                        }?: run {
                            // Only the exact string "darkTheme" selects the dark drawable; a null
                            // or any other theme name, such as "lightTheme", gives avatar_light.
                            val painter = painterResource(id = if(themeName.value == "darkTheme")
                                R.drawable.avatar_dark else R.drawable.avatar_light)
                            Image(painter = painter, contentDescription = "avatar", modifier = Modifier
                                .size(40.dp)
                                .clip(
                                    RoundedCornerShape(
                                        20.dp
                                    )
                                ), contentScale = ContentScale.Crop)
                        }


                        FaIcon(icon = FaRegularIcon.angleRight, modifier = Modifier
                            .padding(start = 10.dp), size = 13.sp, color = CustomTheme.colors.cursor)
                    }

                    Row(modifier = Modifier
                        .height(50.dp)
                        .borderSide("bottom", 0.33f, CustomTheme.colors.line)
                        .noRippleClickable {
                            // This only sets the flag; nothing in this class sets it back to
                            // false, so whoever shows the dialog has to clear it.
                            showNicknameEditDialog.value = true
                        }
                        .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start) {
                        CommonText(text = stringResource(id = R.string.nickname),)
                        Spacer(modifier = Modifier.weight(1f))
                        // Reading userInfo.value during composition subscribes this row to it, so
                        // a nickname saved from the edit dialog appears without extra wiring.
                        CommonText(text = userInfo.value.nickname, color = CustomTheme.colors.secondary)
                        FaIcon(icon = FaRegularIcon.angleRight, modifier = Modifier
                            .padding(start = 10.dp), size = 13.sp, color = CustomTheme.colors.cursor)
                    }
                }

                // Padding precedes background, so the card is inset 20dp from the sheet edges.
                // Clip precedes clickable, so the press ripple stays inside the rounded corners.
                Row(modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 10.dp)
                    .background(CustomTheme.colors.primary, shape = RoundedCornerShape(12.dp))
                    .border(0.33.dp, CustomTheme.colors.line, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable {
                        context?.let {
                            // A new IAPManager is created on each tap and given the context;
                            // without a context the tap does nothing.
                            IAPManager().bridge(it)
                        }
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center) {
                    CommonText(text = stringResource(id = R.string.resume_purchase))
                }

                Row(modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 10.dp)
                    .background(CustomTheme.colors.primary, shape = RoundedCornerShape(12.dp))
                    .border(0.33.dp, CustomTheme.colors.line, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable {
                        showChangePassword.value = true
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center) {
                    CommonText(text = stringResource(id = R.string.change_password))
                }

                Row(modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 10.dp)
                    .background(CustomTheme.colors.primary, shape = RoundedCornerShape(12.dp))
                    .border(0.33.dp, CustomTheme.colors.line, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable {
                        // launch returns at once, so signOut on the following line runs while the
                        // sheet is still animating closed, not after the hide finishes.
                        scope.launch {
                            state.hide()
                        }
                        // With a null model the sheet still hides, but no sign-out call is made.
                        model?.signOut()
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center) {
                    CommonText(text = stringResource(id = R.string.exit_current_account))
                }

                Spacer(modifier = Modifier.weight(1f))

                // The log-off link is centred on its own with align, while the rest of the column
                // stays start-aligned.
                CommonText(
                    stringResource(id = R.string.log_off_and_delete_the_account),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 30.dp)
                        .noRippleClickable {
                            // The tap only raises the flag; any confirmation and account deletion
                            // are left to whatever observes showLogoffMessageDialog.
                            showLogoffMessageDialog.value = true
                        },
                    color = CustomTheme.colors.secondary, fontSize = 11.sp,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}
