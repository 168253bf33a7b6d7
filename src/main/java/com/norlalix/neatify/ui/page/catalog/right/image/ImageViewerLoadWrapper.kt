/*
 * Runs ImageViewerLoadAction on Dispatchers.Default and suspends the caller until it finishes.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageViewerLoadWrapper(
    private val pageViewModel: PageViewModel,
    private val showImage: MutableState<Boolean>,
    private val showEditor: MutableState<Boolean>
) {

    suspend fun run() {
        // Inside withContext, the posting and the 300 ms delay run on the Default pool. When they
        // finish, the caller resumes on its own dispatcher with both flags already set.
        withContext(Dispatchers.Default) {
            ImageViewerLoadAction(
                pageViewModel = pageViewModel,
                showImage = showImage, showEditor = showEditor
            ).run()
        }
    }
}
