/*
 * Builds a click handler that starts a coroutine, restores the page now in the viewer from its
 * log, shows a success toast and closes the viewer.
 */
package com.norlalix.neatify.ui.page.history

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun recoverPageAction(
    scope: CoroutineScope,
    pageViewerData: MutableState<PageViewerData>,
    context: Context,
    showPageViewer: MutableState<Boolean>
): () -> Unit = {
    scope.launch {
        PageViewModel.instance.recoverPageFromLog(pageViewerData.value)
        Toast.makeText(
            context, context.getText(R.string.success), Toast.LENGTH_SHORT
        ).show()
        // This runs only after recoverPageFromLog has returned, because both run in order in one
        // coroutine.
        showPageViewer.value = false
    }
}
