/*
 * Forwards all its arguments to createHandle, moving the string s from the first position to the
 * last and keeping the rest in their order. It adds no logic of its own and returns whatever
 * createHandle returns.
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

suspend fun runCreateHandle(
    s: String,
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
    addHandleViewModel: AddHandleViewModel,
) = createHandle(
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
        s
    )
