/*
 * Passes the selected page's image list to the view model, waits 300 ms, then shows the image
 * viewer and hides the editor.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.delay

class ImageViewerLoadAction(
    private val pageViewModel: PageViewModel,
    private val showImage: MutableState<Boolean>,
    private val showEditor: MutableState<Boolean>
) {

    suspend fun run() {
        // postValue delivers the list on the main thread, so this works off it. The !! throws if
        // selPage holds null.
        pageViewModel.selPageTypeImageFileList.postValue(
            pageViewModel.selPage.value!!.pageImageDataList
        )
        delay(300)
        showImage.value = true
        showEditor.value = false
    }
}
