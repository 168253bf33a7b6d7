/*
 * Forwards a dialog's title and content to createHandle, along with the page, file, toolbar,
 * layout and tag state, then clears the flag that shows the mind-map input dialog. Nothing else is
 * read or changed here, and every other value passes straight through.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.AddHandleViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File

suspend fun createHandleThenHideMindMapInputDialog(
    title: String,
    content: String,
    addHandleViewModel: AddHandleViewModel,
    pageType: State<String>,
    ext: State<String>,
    tempFile: MutableState<File?>,
    tempImageList: MutableState<List<File>>,
    tempWaveFile: MutableState<File?>,
    pageViewModel: PageViewModel,
    noteWebViewInterface: NoteWebViewInterface,
    bottomToolbarScrollState: ScrollState,
    offsetXState: MutableState<Float>,
    configuration: Configuration,
    showPageType: State<Int>,
    selTags: State<List<TagModel>>,
) {
    // Title and content come first in this function's parameters but last in createHandle's, so
    // keep this argument order in step with createHandle's parameter list.
    createHandle(
        pageType,
        ext,
        tempFile,
        tempImageList,
        tempWaveFile,
        pageViewModel,
        noteWebViewInterface,
        bottomToolbarScrollState,
        offsetXState,
        configuration,
        showPageType,
        selTags,
        addHandleViewModel,
        title,
        content,
    )

    // Runs only after createHandle returns, so if that call throws, the dialog stays open.
    // postValue allows this to run off the main thread, and observers see false on a later
    // main-thread dispatch.
    addHandleViewModel.showAddTypeMindMapInputDialog.postValue(false)
}
