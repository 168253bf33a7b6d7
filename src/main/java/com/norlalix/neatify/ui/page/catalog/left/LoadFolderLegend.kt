package com.norlalix.neatify.ui.page.catalog.left

import android.content.Context

import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.LegendUtils
import com.norlalix.neatify.viewModel.FolderViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller sets the content before the flag, so whatever shows the legend on the flag finds the
 * JSON already in place.
 */
suspend fun FolderViewModel.getFolderLegendContent(
    context: Context,
    folder: FolderModel,
): String =
    withContext(Dispatchers.IO) {
        val json = LegendUtils.getMindMapJSONFromFolder(context, folder)

        json.toString()
    }
