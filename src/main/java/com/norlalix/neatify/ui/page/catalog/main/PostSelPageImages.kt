/*
 * Posts the page's pageImageDataList to the view model's image list, using postValue, so it can be
 * called off the main thread.
 */
package com.norlalix.neatify.ui.page.catalog.main

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.viewModel.PageViewModel

class PostSelPageImages(
    private val pageViewModel: PageViewModel,
    private val selPage: PageModel
) {
    fun post() {
        pageViewModel.selPageTypeImageFileList.postValue(selPage.pageImageDataList)
    }
}
