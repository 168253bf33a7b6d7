/*
 * Removes the image on the pager's current page from the selected page: on IO it gathers the ids
 * of the other images, deletes the matching temporary asset, then stores those ids as the page's
 * new order.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.pager.PagerState
import com.norlalix.neatify.database.PageImageRemark
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteImage(
    pageViewModel: PageViewModel,
    pageImageDataList: List<PageImageData>,
    pagerState: PagerState
) {
    withContext(Dispatchers.IO) {
        val imageIdList = mutableListOf<String>()
        val curList = pageViewModel.selPageTypeImageFileList.value!!
        // An empty list returns here, before any indexing, so nothing is deleted or updated.
        if (curList.isEmpty()) return@withContext
        val item = pageImageDataList[pagerState.currentPage]
        curList.map {
            if (it.id != item.id) {
                imageIdList.add(it.id)
            }
        }
        //删除临时资产
        val assetViewModel = AssetViewModel.getInstance()
        assetViewModel.getAssetById(item.id)?.let {
            assetViewModel.deleteRealTemp(arrayOf(it))
        }

        //更新
        val currentPage = pageViewModel.selPage.value!!
        // Example: with images a, b, c and b showing, the order becomes [a, c].
        val newRemark = PageImageRemark(order = imageIdList)
        currentPage.remark = newRemark.toString()
        pageViewModel.update(*arrayOf(currentPage))
        // This uses postValue because the block runs off the main thread.
        pageViewModel.selPageTypeImageFileList.postValue(currentPage.pageImageDataList)
    }
}
