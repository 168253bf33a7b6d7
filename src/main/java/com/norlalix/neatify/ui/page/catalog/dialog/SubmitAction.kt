/*
 * Handles submit according to the visible pager page: page 0 submits the trimmed title with null
 * content, and any other page starts loading and sets showTypeClip.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.norlalix.neatify.ui.common.dialog.LoadingData
import com.norlalix.neatify.viewModel.AppViewModel

internal class SubmitAction(
    private val pagerState: PagerState,
    private val onSubmit: (catalogName: String, content: String?) -> Unit,
    private val appViewModel: AppViewModel,
    private val titleTextFieldValue: MutableState<TextFieldValue>,
    private val showTypeClip: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (pagerState.currentPage == 0) {
            // Trimming means "  Notes " is submitted as "Notes"; an all-blank title becomes an
            // empty string.
            val title = titleTextFieldValue.value.text.trim()
            onSubmit(title, null)
        } else {
            appViewModel.loadingData.value = LoadingData()
            showTypeClip.value = true
        }
    }
}
