/*
 * Shows history entries as lazy list items and opens a tapped entry in the page viewer. The class
 * acts as the list-building lambda itself. Each tap launches an IO coroutine that, for pdf, page
 * and mindmap entries, first checks that a local log file exists. It then writes the selected
 * item, the viewer data and the visibility flag, in that order.
 */
package com.norlalix.neatify.ui.page.history

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norlalix.neatify.R
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryListContent(
    private val showList: SnapshotStateList<HistoryItemData>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val selPageData: MutableState<HistoryItemData>,
    private val pageViewerData: MutableState<PageViewerData>,
    private val showPageViewer: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Items are keyed by id so Compose keeps each row's state when the list changes, and
        // duplicate ids in showList would throw.
        lazyListScope.items(showList.size, {showList[it].id}, {null}) { i ->
            val data = showList[i]

            HistoryItem(data, 1) {
                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        // Page types outside the three listed keep this empty path as their
                        // contentFile.
                        var file = File("")
                        when (data.pageType) {
                            "pdf", "page", "mindmap" -> {
                                file = User.getLogFile(data.pageId, data.id)
                                if (!file.exists()) {
                                    // Toast is shown on the main thread
                                    withContext(Dispatchers.Main) {
                                    Toast.makeText(context, context.getString(R.string.failed), Toast.LENGTH_SHORT).show()
                                    }
                                    // Leaving the IO block here skips every state write below, so
                                    // the viewer stays closed.
                                    return@withContext
                                }
                            }
                        }

                        selPageData.value = data
                        pageViewerData.value = PageViewerData(data.pageTitle, data.pageId, data.pageType, data.pageExt, data.pageRemark, contentFile = file)
                        // The flag is set last so the viewer only opens once its data is in place.
                        showPageViewer.value = true
                    }
                }
            }
        }
    }
}
