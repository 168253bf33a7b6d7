/*
 * Runs loadMindMapLegend on the IO dispatcher, so the JSON lookup runs off the calling thread; the
 * caller suspends until both state values are written.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showMindMapLegend(jsonString: MutableState<String>,
                              context: Context,
                              pageInfo: PageModel, mindMapVisible: MutableState<Boolean>) {
    withContext(Dispatchers.IO) {
        loadMindMapLegend(jsonString, context, pageInfo, mindMapVisible)
    }
}
