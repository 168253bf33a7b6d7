/*
 * Starts a pull-to-refresh by setting isRefreshing to true at once. After 1000 ms, a one-shot
 * Timer runs RefreshTimerTask, which fetches and clears the flag.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import java.util.Timer
import java.util.TimerTask

class PullRefreshAction(
    private val isRefreshing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = true
        // Each invoke creates its own Timer and therefore its own background thread.
        val timer = Timer()
        val refreshTask = RefreshTimerTask(
            isRefreshing
        )
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    try {
                        refreshTask.run()
                    } finally {
                        // Cancelling in finally ends the timer thread even if the fetch throws.
                        timer.cancel()
                    }
                }
            }, 1000
        )
    }
}
