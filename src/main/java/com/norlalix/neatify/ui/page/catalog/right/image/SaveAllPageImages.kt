package com.norlalix.neatify.ui.page.catalog.right.image

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.Toast
import com.norlalix.neatify.R
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveImageToGallery(pageImageDataList: List<PageImageData>, context: Context) {
    withContext(Dispatchers.IO) {
        // Each page is decoded and saved in turn on IO, skipping one that can't be decoded; the
        // single toast appears only after all of them.
        pageImageDataList.forEach { pageImageData ->
            val bm = BitmapFactory.decodeFile(pageImageData.file.absolutePath) ?: return@forEach
            ImageUtils.saveMediaToStorage(context, bm)
        }
    }
    // Toasts must be shown from the main thread.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, context.getText(R.string.saved_to_album), Toast.LENGTH_SHORT).show()
    }
}
