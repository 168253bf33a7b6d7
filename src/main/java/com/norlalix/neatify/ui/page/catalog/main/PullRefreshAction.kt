package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import java.util.Timer

class PullRefreshAction(
    private val isRefreshing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = true
        // Each pull creates a new Timer, and the fetch starts about one second after the indicator
        // appears.
        val timer = Timer()
        timer.schedule(
            RefreshTimerTask(
                isRefreshing
            ), 1000
        )
    }
}
