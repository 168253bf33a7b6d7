/*
 * Loads a page's mind-map JSON, stores its string form in shared state, then marks the mind map
 * visible.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.utils.LegendUtils

suspend fun loadMindMapLegend(jsonString: MutableState<String>,
                              context: Context,
                              pageInfo: PageModel, mindMapVisible: MutableState<Boolean>) {
    val json = LegendUtils.getMindMapJSONFromPage(
        context,pageInfo)
    // Set before the visibility flag, so the new text is in place when the flag turns true.
    jsonString.value = json.toString()
    mindMapVisible.value = true
}
