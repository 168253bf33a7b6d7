/*
 * Builds the entries of the top bar's "more" dropdown as a composable lambda object. Each entry
 * runs its callback and then writes false into the shared moreExpanded state, so any choice closes
 * the menu that the open action expanded. The sync and inbox entries appear only when their
 * conditions hold.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.norlalix.neatify.R
import com.norlalix.neatify.UserInfo
import com.norlalix.neatify.viewModel.SyncViewModel

class MainTopBarMoreMenu(
    private val openSync: Boolean,
    private val userInfo: UserInfo,
    private val onShowInbox: () -> Unit,
    private val onShowWastepaperBasket: () -> Unit,
    private val onShowFeedbackSelectDialog: () -> Unit,
    private val onShowSetting: () -> Unit,
    private val moreExpanded: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // sync
        if (openSync) {
            // The sync entry calls fetch on the SyncViewModel instance directly instead of going
            // through a constructor callback.
            DropdownMenuItem(onClick = {
                SyncViewModel.getInstance().fetch()
                moreExpanded.value = false
            }) {
                MainPageAction_OpenSynchronization()
            }
            Divider()
        }
        // inbox
        if (userInfo.accountId != 0) {
            // An accountId of 0 hides both the inbox entry and its divider.
            DropdownMenuItem(onClick = {
                onShowInbox()
                moreExpanded.value = false
            }) {
                MainPageAction_OpenInbox()
            }
            Divider()
        }
        // wastepaper basket
        DropdownMenuItem(onClick = {
            onShowWastepaperBasket()
            moreExpanded.value = false
        }) {
            MainPageAction_OpenWastebasket()
        }
        Divider()
        // feedback
        DropdownMenuItem(onClick = {
            onShowFeedbackSelectDialog()
            moreExpanded.value = false
        }) {
            MainPageAction_OpenFeedback()
        }
        Divider()
        // settings
        DropdownMenuItem(onClick = {
            onShowSetting()
            moreExpanded.value = false
        }) {
            // Settings is the last entry, so no Divider follows it; each earlier entry that is
            // shown gets one.
            MainPageAction_OpenSetting()
        }
    }
}
