/*
 * Suspend callback that waits 300 ms and then sets showReorderList to true. It never uses its
 * scope argument.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 在 IO 调度器上延迟 300ms 后显示重排列表。 */
internal class ReorderHighlightDelay(
    private val showReorderList: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both the delay and the state write run on the IO dispatcher, not the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            delay(300)
            showReorderList.value = true
        }
    }
}
