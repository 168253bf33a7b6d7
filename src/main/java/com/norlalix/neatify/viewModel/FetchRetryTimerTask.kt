/*
 * Timer task that calls the view model's fetch each time it runs.
 */
package com.norlalix.neatify.viewModel

import java.util.TimerTask

class FetchRetryTimerTask(private val viewModel: SyncViewModel) :
    TimerTask() {
    override fun run() {
        viewModel.fetch()
    }

}
