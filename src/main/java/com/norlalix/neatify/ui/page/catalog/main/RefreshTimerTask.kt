/*
 * Runs on the timer thread, calling SyncViewModel.instance.fetch() and then clearing isRefreshing.
 * If fetch throws, the flag stays true.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.viewModel.SyncViewModel
import java.util.TimerTask

class RefreshTimerTask(
    private val isRefreshing: MutableState<Boolean>
) : TimerTask() {
    override fun run() {
        SyncViewModel.instance.fetch()
        this.isRefreshing.value = false
    }
}
