/*
 * Timer task that posts a SyncInitData, built from the count of update ids and true, to
 * syncInitData.
 */
package com.norlalix.neatify.viewModel

import java.util.TimerTask

class FetchUpdateTimerTask(
    private val viewModel: SyncViewModel,
    private val updateIds: List<String>
) :
    TimerTask() {
    override fun run() {
        // postValue is used because the task runs on the timer's own thread.
        viewModel.syncInitData.postValue(SyncInitData(updateIds.size, true))
    }

}
