/*
 * Opens a search match by resetting the bottom toolbar scroll, selecting the page and loading it
 * in the web view. For content matches, it calls window.jumpToSearch in load's callback. It then
 * shifts offsetXState one screen width left.
 */
package com.norlalix.neatify.ui.page.catalog

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.PageViewModel
import org.json.JSONObject

suspend fun scrollToPage(
    bottomToolbarScrollState: ScrollState,
    pageViewModel: PageViewModel,
    page: MatchPage,
    noteWebViewInterface: NoteWebViewInterface,
    offsetXState: MutableState<Float>,
    configuration: Configuration,
) {
    bottomToolbarScrollState.scrollTo(0)
    pageViewModel.selPage.postValue(page.page)
    noteWebViewInterface.load(page.page) {
        if (page.type == "content") {
            noteWebViewInterface.evaluateJavascript(
                "window.jumpToSearch(${JSONObject.quote(page.keyword)}, ${page.searchIndex})"
            )
        }
    }
    offsetXState.value = -configuration.screenWidthDp.toFloat()
}
