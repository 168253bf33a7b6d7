/*
 * Debounces search-field edits. Each change stores the new value and cancels any pending task, and
 * for non-blank text it schedules a new task on a shared Timer. A fired task replaces the keyword
 * list with that text and matches pages on a fresh thread. It publishes the results only if it is
 * still the current task.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.database.PageModel
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class SearchTextChange(
    private val keyword: MutableState<TextFieldValue>,
    private val timerTask: Ref.ObjectRef<TimerTask?>,
    private val searchList: SnapshotStateList<MatchPage>,
    private val keywords: SnapshotStateList<String>,
    private val allPages: SnapshotStateList<PageModel>,
    private val color: Color
) : (TextFieldValue) -> Unit {
    private companion object {
        /**
         * Timer(true) runs on a daemon thread, and one timer serves every instance.
         */
        private val timer = Timer(true)
    }

    override fun invoke(it: TextFieldValue) {
        keyword.value = it
        timerTask.element?.cancel()
        val text = keyword.value.text
        // Whitespace-only text such as "  " counts as blank, so the results are cleared instead of
        // searched.
        if (text.trim().isNotEmpty()) {
            val task = object : TimerTask() {
                override fun run() {
                    keywords.clear()
                    keywords.add(text)
                    Thread {
                        getSearchList(
                            allPages, keywords, color
                        ).let { matchPage ->
                            synchronized(timerTask) {
                                // This identity check, made under the lock, drops stale matches
                                // when a newer edit has replaced or cleared the task during the
                                // search.
                                if (timerTask.element === this) {
                                    searchList.clear()
                                    searchList.addAll(matchPage)
                                }
                            }
                        }
                    }.start()
                }
            }
            // Each call schedules on the shared Timer with a 500 ms delay.
            timer.schedule(task, 500)
            timerTask.element = task
        } else {
            synchronized(timerTask) {
                timerTask.element = null
                searchList.clear()
            }
        }
    }
}
