/*
 * Shows a dialog for picking a page or bookmark to embed in the note editor, shown only while the
 * web view model's insert flag is true. When the dialog opens, it gathers current pages and
 * bookmarks into one list sorted newest first. A text field filters that list by title. Tapping a
 * row sends an execCommand call into the web view through NoteWebViewInterface, then clears the
 * flag. The flag both opens and closes the dialog, so whatever sets it to true controls when it
 * appears.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.dialog.CommonDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.BookmarkViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel

// Escapes a value for use inside a single-quoted JavaScript string literal.
private fun escapeJs(value: String?): String =
    value.toString()
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r")

@Composable
fun InsertPageOrBookmark(noteWebViewInterface: NoteWebViewInterface) {
    val bookmarkViewModel = BookmarkViewModel.instance
    val pageViewModel = PageViewModel.instance
    val webViewViewModel = WebViewViewModel.instance
    // The LiveData flag starts as false until a value arrives, so the dialog stays hidden at first
    // composition.
    val showDialog = webViewViewModel.showInsertPageOrBookmarkDialog.observeAsState(false)
    if (showDialog.value) {
        // The remembered query and list sit inside the if branch, so Compose forgets them when the
        // dialog closes: each opening starts with an empty query and a freshly built list.
        val content = remember { mutableStateOf(TextFieldValue()) }
        val array = remember { mutableListOf<InsertItem>() }
        // Keyed on Unit, this effect runs once each time the branch enters composition, so the
        // list is filled once per opening and entries do not pile up across openings.
        LaunchedEffect(Unit) {
            // Pages are read from the page view model's current value inside the bookmark
            // callback, so both sources land in the list during the same callback; if pages is
            // null, only bookmarks are added.
            bookmarkViewModel.list { bookmarks ->
                pageViewModel.pages.value?.forEach { page ->
                    array.add(
                        InsertItem(
                            id = page.id,
                            title = page.title,
                            tableName = "pages",
                            pageId = page.id,
                            modifiedTime = page.modifiedTime
                        )
                    )
                }
                // Bookmarks carry their own pageId and a kernelId, which the click handler passes
                // to the bookmark embed command.
                bookmarks.forEach { bookmark ->
                    array.add(
                        InsertItem(
                            id = bookmark.id,
                            title = bookmark.title,
                            tableName = "bookmarks",
                            pageId = bookmark.pageId,
                            kernelId = bookmark.kernelId,
                            modifiedTime = bookmark.modifiedTime
                        )
                    )
                }

                if (array.size > 1) {
                    // Pages and bookmarks are merged by modifiedTime with the newest first, for
                    // example times 100, 300, 200 become 300, 200, 100.
                    array.sortByDescending { it.modifiedTime }
                }
            }
        }

        // Dismissing the dialog clears the same flag that a row click clears, and either one
        // removes this whole branch from composition.
        CommonDialog(
            title = stringResource(id = R.string.insert_page),
            icon = FaSolidIcon.plus,
            onDismissRequest = {
                webViewViewModel.showInsertPageOrBookmarkDialog.postValue(false)
            }
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The field writes every edit straight into content, which the row filter
                    // below reads on the next recomposition.
                    CommonTextField(
                        content = content.value,
                        onChange = {
                            content.value = it
                        },
                        textStyle = TextStyle(
                            textAlign = TextAlign.Center
                        ),
                        placeholder = {}
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                LazyColumn(
                    modifier = Modifier
                        .background(
                            CustomTheme.colors.primary,
                            RoundedCornerShape(12.dp)
                        )
                ) {
                    // Items are indexed over the full list, so filtered-out entries still take a
                    // slot but produce no row.
                    items(array.size) { index ->
                        val item = array[index]
                        // The query is trimmed, and a blank query shows everything. Otherwise the
                        // match is a case-sensitive substring test on the title, so "Note" matches
                        // "My Note" but not "my note".
                        if (content.value.text.trim().isEmpty() || item.title.indexOf(content.value.text.trim()) != -1) {
                            // Only the entry that is last in the full list gets a transparent
                            // bottom border, even when filtering hides the rows after a visible
                            // one.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .borderSide(
                                        "bottom",
                                        0.5f,
                                        if (item == array.last()) Color.Transparent else CustomTheme.colors.line
                                    )
                                    .padding(horizontal = 20.dp)
                                    .clickable(onClick = {
                                        if (item.tableName == "pages") {
                                            // A page is embedded by its id, with its title passed
                                            // in three argument positions. Every value goes
                                            // through escapeJs so quotes, backslashes and line
                                            // breaks cannot end the single-quoted literals early.
                                            noteWebViewInterface.evaluateJavascript(
                                                "execCommand('pageLinkEmbed', '${escapeJs(item.id)}', '${escapeJs(item.title)}', '${escapeJs(item.title)}', null, '${escapeJs(item.title)}', null)"
                                            )
                                        } else {
                                            // A bookmark is embedded using its kernelId, its
                                            // pageId and its title, which is passed twice, with
                                            // null in the other positions.
                                            noteWebViewInterface.evaluateJavascript(
                                                "execCommand('bookmarkLinkEmbed', '${escapeJs(item.kernelId)}', '${escapeJs(item.pageId)}', null, null,  '${escapeJs(item.title)}', '${escapeJs(item.title)}', null)"
                                            )
                                        }

                                        webViewViewModel.showInsertPageOrBookmarkDialog.postValue(false)
                                    }),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // The same tableName test used by the click handler also picks the
                                // icon, so pages and bookmarks look different in the list.
                                FaIcon(
                                    icon = if (item.tableName == "pages") FaRegularIcon.fileLines else FaRegularIcon.bookBookmark,
                                    modifier = Modifier.padding(end = 10.dp),
                                    fontSize = 13.sp,
                                    color = CustomTheme.colors.secondary
                                )

                                CommonText(
                                    text = item.title,
                                    color = CustomTheme.colors.secondary,
                                    fontSize = 13.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
