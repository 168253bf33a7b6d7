package com.norlalix.neatify.ui.page.catalog.right.image

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import com.norlalix.neatify.R
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveImageToGallery(
    pageImageDataList: List<PageImageData>,
    pagerState: PagerState,
    context: Context
) {
    // Decoding and saving touch the disk, so they run on IO; the toast below follows only after
    // both return. An image that can't be decoded is not saved and gets no toast.
    withContext(Dispatchers.IO) {
        val bm = BitmapFactory.decodeFile(pageImageDataList[pagerState.currentPage].file.absolutePath)
            ?: return@withContext null
        ImageUtils.saveMediaToStorage(context,bm)
    } ?: return
    // Toasts must be shown from the main thread.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, context.getText(R.string.saved_to_album), Toast.LENGTH_SHORT).show()
    }
}
