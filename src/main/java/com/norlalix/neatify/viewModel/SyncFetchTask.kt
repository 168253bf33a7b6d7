/*
 * Requests server updates unless a fetch is already running, then always schedules a one-minute
 * (60000 ms) retry timer and stores it on the sync view model.
 */
package com.norlalix.neatify.viewModel

import java.util.Timer

internal class SyncFetchTask(
    private val syncViewModel: SyncViewModel,
    private val force: Boolean,
    private val storeViewModel: StoreViewModel
) {
    fun run() {
        // 发送请求
        if (syncViewModel.isFetching.value == false) {
            syncViewModel.isFetching.postValue(true)
            // Forcing sends version stamp 0 in place of the stored one.
            ApiViewModel.instance.syncCheckUpdate(
                StoreViewModel.instance.deviceUUID,
                if (force) 0 else storeViewModel.versionStamp,
                FetchUpdatesLambda(syncViewModel, storeViewModel))
        }

        // 设置定时器
        val task = FetchRetryTimerTask(syncViewModel)
        Timer().schedule(task, 1 * 60 * 1000)
        syncViewModel.fetchTimerTask = task
    }
}
