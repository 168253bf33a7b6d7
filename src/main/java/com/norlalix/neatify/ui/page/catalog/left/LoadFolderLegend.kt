package com.norlalix.neatify.ui.page.catalog.left

import android.content.Context

import androidx.compose.runtime.MutableState

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.LegendUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Content is set before the flag, so whatever shows the legend on the flag finds the JSON already
 * in place.
 */
suspend fun loadFolderLegend(
    context: Context,
    folder: FolderModel,
    showLegendContentStr: MutableState<String>,
    showLegend: MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        val json = LegendUtils.getMindMapJSONFromFolder(context, folder)

        showLegendContentStr.value = json.toString()

        showLegend.value = true
    }
}
