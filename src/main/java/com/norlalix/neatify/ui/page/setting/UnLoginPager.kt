/*
 * Content takes a page index and chooses which signed-out form to show for it. It passes each form
 * the shared state holders it needs: the bottom sheet state to both, the forgotten-password flag
 * and pager state to Login, and the web view source and visibility to Register.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class UnLoginPager(
    private val showForgetPasswordStep1: MutableState<Boolean>,
    private val bottomSheetState: ModalBottomSheetState,
    private val pagerState: PagerState,
    private val webViewSrc: MutableState<String>,
    private val showWebView: MutableState<Boolean>
) {
    @Composable
    @ExperimentalFoundationApi
    fun Content(pagerScope: PagerScope, page: Int) {
        // Only index 0 maps to Login, and every other index falls through to Register, so adding a
        // third page needs its own branch here.
        when (page) {
            0 -> {
                Login(showForgetPasswordStep1, bottomSheetState, pagerState)
            }

            else -> {
                Register(bottomSheetState, webViewSrc, showWebView)
            }
        }
    }
}
