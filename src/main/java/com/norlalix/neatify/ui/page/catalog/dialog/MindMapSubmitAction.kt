package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.dialog.LoadingData
import com.norlalix.neatify.viewModel.AppViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Submit handler for the mind map dialog; the pager page chosen at submit time picks between
 * creating and importing.
 */
class MindMapSubmitAction(
    private val pagerState: PagerState,
    private val onSubmit: (String, String?) -> Unit,
    private val appViewModel: AppViewModel,
    private val coroutineScope: CoroutineScope,
    private val titleTextFieldValue: MutableState<TextFieldValue>,
    private val importFile: MutableState<File?>,
    private val onNewPageList: (List<PageModel>) -> Unit,
    private val onCancel: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // First page: new empty mind map with the typed title; otherwise import the chosen file
        if (pagerState.currentPage == 0) {
            // A trimmed title with null content stands for a new, empty mind map.
            return onSubmit(titleTextFieldValue.value.text.trim(), null)
        }
        // Each wrapped callback below clears this loading indicator before forwarding, so it is
        // dismissed whether the import submits, yields pages or cancels. XMind pages (and an empty
        // XMind import's cancel) arrive on the IO thread, so those two post the change.
        appViewModel.loadingData.value = LoadingData()
        coroutineScope.launch {
            getMindMapContent(
                importFile = importFile.value!!,
                onSubmit = { title, content ->
                    appViewModel.loadingData.value = null
                    onSubmit(title, content)
                },
                onNewPageList = { pageList ->
                    appViewModel.loadingData.postValue(null)
                    onNewPageList(pageList)
                },
                onCancel = {
                    appViewModel.loadingData.postValue(null)
                    onCancel()
                },
            )
        }
    }
}
