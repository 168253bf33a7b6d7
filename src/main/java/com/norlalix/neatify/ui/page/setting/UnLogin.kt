/*
 * Shows the login and register tabs inside a bottom-sheet modal, and only while show is true. It
 * remembers the selected tab index, the forgot-password flag, a pager with one page per title, and
 * the latest sheet state handed out by CommonBottomSheetModal. All of these go to UnLoginContent.
 * ForgetPasswordStep1 is composed beside the modal and gets the captured sheet state.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding

@Composable
fun UnLogin(
    show: MutableState<Boolean>,
    webViewSrc: MutableState<String>,
    showWebView: MutableState<Boolean>,
) {
    // Returning before the remember calls drops this state when show goes false, so reopening
    // starts again on the first tab.
    if (!show.value) return

    val showForgetPasswordStep1 = remember {
        mutableStateOf(false)
    }

    val state = remember {
        mutableStateOf(0)
    }

    val coroutineScope = rememberCoroutineScope()

    val titles = listOf(stringResource(R.string.login), stringResource(R.string.register))

    val pagerState = rememberPagerState(0) { titles.size }

    // Tab width in dp, also hard-coded as 90.dp in UnLoginTabIndicator. On a 360 dp screen the
    // padding below is (360 - 180) / 2 = 90.
    val tabWidth = 90

    // Centers the two tabs horizontally on the screen
    val edgePadding = (LocalConfiguration.current.screenWidthDp - tabWidth * 2) / 2

    val density = LocalDensity.current
    // Starts as a hidden sheet so ForgetPasswordStep1 has a value before the modal content first
    // runs and overwrites it.
    val accountSheetState = remember {
        mutableStateOf(ModalBottomSheetState(ModalBottomSheetValue.Hidden, density))
    }

    CommonBottomSheetModal(show = show) { bottomSheetState ->
        accountSheetState.value = bottomSheetState
        CommonPagePadding {
            UnLoginContent(
                edgePadding,
                pagerState,
                state,
                titles,
                tabWidth.toFloat(),
                coroutineScope,
                showForgetPasswordStep1,
                bottomSheetState,
                webViewSrc,
                showWebView
            )
        }
    }

    ForgetPasswordStep1(showForgetPasswordStep1, accountSheetState.value)
}
