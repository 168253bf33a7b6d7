package com.norlalix.neatify.ui.common.image

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Result of the image manager's picker: the picked images, or the camera photo written to
 * tempCameraUri, are imported into the page and added after the "add" tile.
 */
internal class ImageLauncher(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val tempCameraUri: MutableState<Uri?>,
    private val useList: MutableState<List<ImageItem>>,
    private val pageId: String,
    private val onChange: (List<ImageItem>) -> Unit,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        val files = CommonUtils.getFilesFromActivityResult(context, result, tempCameraUri.value)
        if (files.isNotEmpty()) {
            coroutineScope.launch {
                importTempFilesInBackground(context, files, useList, pageId, onChange)
            }
        }
    }
}
