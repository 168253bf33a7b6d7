/*
 * Shows a menu of page actions in a popup at the top end of the screen while show is true, and
 * draws nothing while it is false. Each MoreItem pairs an icon, a color, a label and an action.
 * The actions either post a flag on WebViewViewModel, set one of the caller's MutableStates, or
 * call into the note web view. The two actions that use the selected page read it from
 * PageViewModel when they run, not when the menu is built. The list goes to MoreLazyColumnBuilder
 * together with noteWebViewInterface and show.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.page.history.HistoryItemData
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun More(
    show: MutableState<Boolean>,
    showPageHistory: MutableState<Boolean>,
    showShareDialog: MutableState<Boolean>,
    historyItemData: MutableState<HistoryItemData>,
    noteWebViewInterface: NoteWebViewInterface,
) {
    // The whole popup leaves composition as soon as show becomes false, so closing the menu only
    // needs this flag.
    if (show.value) {
        val webViewViewModel = WebViewViewModel.getInstance()
        // Density is kept fractional and the offset is cut to whole pixels after scaling,
        // so at 2.75 it is (-27, 137) px.
        val density = LocalDensity.current.density
        // A negative x moves the popup left of its top-end anchor, and a positive y moves it down.
        val offset = IntOffset((-10 * density).toInt(), (50 * density).toInt())

        // 创建选项列表
        val items = listOf(
            MoreItem(
                FaRegularIcon.fileMagnifyingGlass,
                Color(0xFF6DD400),
                stringResource(R.string.find_and_replace),
                { webViewViewModel.showFindAndReplace.postValue(true) }),
            MoreItem(FaRegularIcon.fileExport,
                Color(0xFF5B8FF9),
                stringResource(R.string.export),
                { showShareDialog.value = true }),
            MoreItem(FaRegularIcon.penToSquare,
                Color(0xFF60040F),
                stringResource(R.string.edit_title),
                { webViewViewModel.showEditTitleDialog.postValue(true) }),
            MoreItem(
                FaRegularIcon.hashtag,
                Color(0xFF8B572A),
                stringResource(R.string.page_label),
                {
                    // The tags LiveData may hold null, and then forEach is skipped and no titles
                    // are gathered.
                    val tags = TagViewModel.getInstance().tags.value
                    val tagListString = arrayListOf<String>()
                    // A page must be selected when this item is tapped, because the !! throws if
                    // selPage holds null.
                    val page = PageViewModel.getInstance().selPage.value!!
                    tags?.forEach { tag ->
                        if (tag.pageIds.contains(page.id)) {
                            tagListString.add(tag.title)
                        }
                    }
                    // The page id is stored before the flag is posted, so observers of
                    // showEditTagDialog can read it when it arrives.
                    webViewViewModel.editTagPageId = page.id
                    webViewViewModel.showEditTagDialog.postValue(true)
                    // This action clears show itself, so the menu closes as the tag dialog is
                    // requested.
                    show.value = false
                }),
            MoreItem(
                FaRegularIcon.circleInfo,
                Color(0xFF343A40),
                stringResource(R.string.page_infomation),
                { webViewViewModel.showWordCounterDialog.postValue(true) }),
            MoreItem(
                FaRegularIcon.clockRotateLeft,
                Color(0xFF6C757D),
                stringResource(R.string.historic_records),
                {
                    // The editor is blurred and saved before the history data is set and the
                    // history view is shown.
                    noteWebViewInterface.evaluateJavascript(
                        "window.quill.blur()"
                    )
                    noteWebViewInterface.save()
                    val page = PageViewModel.getInstance().selPage.value!!
                    // historyItemData is filled in before showPageHistory becomes true, so the
                    // history view gets this page's id and title when it opens.
                    historyItemData.value =
                        HistoryItemData(pageId = page.id, pageTitle = page.title)
                    showPageHistory.value = true
                })
        )


        Popup(alignment = Alignment.TopEnd, offset = offset, onDismissRequest = {
            Thread {
                Thread.sleep(100)
                show.value = false
            }.start()
        }) {
            // The theme line color at 30% alpha is used for both the spot and ambient shadow.
            val color = CustomTheme.colors.line.copy(0.3f)
            Box(
                modifier = Modifier
                    .width(300.dp)
                    .shadow(
                        elevation = 5.dp,
                        shape = RoundedCornerShape(8.dp),
                        spotColor = color,
                        ambientColor = color
                    )
                    .background(CustomTheme.colors.background, shape = RoundedCornerShape(8.dp))
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The menu rows come from a MoreLazyColumnBuilder instance built from the item
                // list, the web view interface and show.
                LazyColumn(
                    modifier = Modifier.background(
                        CustomTheme.colors.primary,
                    ), content = MoreLazyColumnBuilder(items, noteWebViewInterface, show)
                )
            }
        }
    }
}
