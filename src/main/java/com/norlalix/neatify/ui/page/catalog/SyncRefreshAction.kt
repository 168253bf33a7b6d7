/*
 * Sets the refreshing flag at once. One second later, on a Timer thread, it triggers a
 * SyncViewModel fetch and clears the flag.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.viewModel.SyncViewModel
import java.util.Timer
import java.util.TimerTask

class SyncRefreshAction(
    private val isRefreshing: MutableState<Boolean>,
): () -> Unit {
    override fun invoke() {
        isRefreshing.value = true
        val timer = Timer()
        timer.schedule(object :TimerTask(){
            override fun run() {
                // Cancelling inside the one-shot task lets the timer's background thread end
                // instead of lingering.
                timer.cancel()
                SyncViewModel.getInstance().fetch()
                isRefreshing.value = false
            }
        }, 1000)
    }
}
