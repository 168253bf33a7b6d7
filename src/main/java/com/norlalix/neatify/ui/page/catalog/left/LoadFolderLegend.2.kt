/*
 * Builds a folder's mind-map JSON on the IO dispatcher and stores it as a string. The flag that
 * shows the legend is set only after that, so the legend opens with its content ready.
 */
package com.norlalix.neatify.ui.page.catalog.left

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.LegendUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFolderLegend(
    showLegendContentStr: MutableState<String>,
    context: Context,
    folder: FolderModel,
    showLegend: MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        showLegendContentStr.value =
            LegendUtils.getMindMapJSONFromFolder(context, folder).toString()
        showLegend.value = true
    }
}
