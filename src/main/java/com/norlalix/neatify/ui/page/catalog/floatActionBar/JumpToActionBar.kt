/*
 * Shows a floating bar for a selected format with two actions: jump to the format's page and
 * bookmark, or run the web view's removeFormat script. The jump runs on a new thread. It finds the
 * page in PageViewModel's list by the format's pageId and posts it as the selected page. Then it
 * loads that page into the web view and, in the load callback, scrolls to the bookmark.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel
import org.json.JSONObject

@Composable
fun JumpToActionBar(
    format: SelectedFormat,
    noteWebViewInterface: NoteWebViewInterface,
) {
    Row(
        modifier = Modifier
            .background(CustomTheme.colors.primary, shape = RoundedCornerShape(8.dp))
            .border(0.33.dp, CustomTheme.colors.line, shape = RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ActionBarItem(FaSolidIcon.anglesRight) {
            // The lookup and load run off the main thread, which is why the selected page is set
            // with postValue.
            Thread {
                val page = PageViewModel.instance.pages.value?.find {
                    it.id == format.pageId
                } ?: return@Thread
                PageViewModel.instance.selPage.postValue(page)
                // The jump script is sent only from load's callback, so it runs against the newly
                // loaded page and not the one shown before.
                noteWebViewInterface.load(page) {
                    // With an empty bookmarkId the page is only opened, and no jump script is
                    // sent.
                    if (format.bookmarkId.isNotEmpty()) {
                        // Quote the id as a JS string literal so it cannot break out of the call
                        val js = "window.jumpToBookmark(${JSONObject.quote(format.bookmarkId)})"
                        noteWebViewInterface.evaluateJavascript(js)
                    }
                }
            }.start()
        }
        // This is the same removal call the bookmark bar makes, issued directly without a
        // background thread.
        ActionBarItem(FaSolidIcon.trashCan) {
            noteWebViewInterface.evaluateJavascript("window.exportApi.removeFormat()")
        }
    }

}
