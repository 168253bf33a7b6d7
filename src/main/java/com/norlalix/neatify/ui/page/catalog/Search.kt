/*
 * Provides a search sheet over the app's pages and the matching routine behind it. Search opens a
 * bottom-sheet modal, loads the searchable pages into allPages, focuses the input and raises the
 * keyboard, then passes all of its state to SearchBodyContent. getSearchList turns pages and
 * keywords into MatchPage entries: one title entry for a page whose title matched, and one content
 * entry for each occurrence of each keyword in the text. Every entry carries highlight spans in
 * the given color and its position in the result list.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@Composable
fun Search(
    show: MutableState<Boolean>,
    offsetXState: MutableState<Float>,
    callback: (MatchPage) -> Unit,
) {
    val backHandlerEnableState = remember { mutableStateOf(false) }

    CommonBottomSheetModal(show, backHandlerEnableState) { bottomSheetState ->
        val scope = rememberCoroutineScope()

        // Empty until the getSearchPages callback runs, and it stays empty if the view model has
        // no pages.
        val allPages = remember { mutableStateListOf<PageModel>() }
        val matchList = remember { mutableStateListOf<MatchPage>() }
        val inputText = remember {
            mutableStateOf(
                TextFieldValue(
                    text = "",
                    selection = TextRange.Zero,
                )
            )
        }

        val screenWidth = LocalConfiguration.current.screenWidthDp
        val controller = LocalSoftwareKeyboardController.current
        val line = remember { mutableStateListOf<String>() }
        val requester = remember { FocusRequester() }
        val matchColor = CustomTheme.colors.third
        // A plain holder rather than Compose state, so replacing the pending task never triggers
        // recomposition.
        val timerTask = remember { Ref.ObjectRef<TimerTask?>() }

        // Recomputed on each recomposition: back handling is on only while the sheet is visible
        // and the horizontal offset is exactly 0f.
        backHandlerEnableState.value = bottomSheetState.isVisible && offsetXState.value == 0f

        // Loading runs in its own coroutine, so the 300 ms wait and the focus request below
        // proceed alongside it instead of waiting for the pages.
        LaunchedEffect(Unit) {
            // Load all pages for searching, or close the sheet if there are none
            scope.launch {
                val vm = PageViewModel.getInstance()
                // With no pages, the sheet is hidden instead of searching nothing.
                if (vm.pages.value == null)
                    bottomSheetState.hide()
                else {
                    delay(200L)
                    vm.getSearchPages {
                        allPages.addAll(it)
                    }
                }
            }

            delay(300L)

            // Open keyboard
            requester.requestFocus()
            controller?.show()
        }

        // Closes the keyboard when the sheet content leaves composition.
        DisposableEffect(Unit) {
            onDispose {
                controller?.hide()
            }
        }

        CommonPagePadding {
            // line holds the keywords of the last search; timerTask the search still pending.
            Box {
                with(
                    SearchBodyContent(
                        inputText, matchList, screenWidth, requester, timerTask, line, allPages, matchColor, scope,
                        bottomSheetState, callback, controller
                    )
                ) { invoke() }
            }
        }
    }
}

/**
 * Matching is case-sensitive. Entries are ordered page by page, with title entries before content
 * entries, and index records each entry's position in the returned list.
 */
fun getSearchList(
    pages: List<PageModel>,
    keywords: List<String>,
    color: Color
): List<MatchPage> {
    val list = mutableListOf<MatchPage>()

    // Search in all pages
    for (page in pages) {
        var isTitleAdd = false
        var isTextAdd = false

        // Both flags are overwritten for each keyword, so they end up reflecting the last keyword
        // checked. A keyword found in neither the title nor the text stops the loop with both
        // false. For keywords ["a","b"], a title with only "a" and a text with only "b" give only
        // content entries. Empty keywords add nothing.
        for (str in keywords) {
            isTitleAdd = page.title.contains(str)
            isTextAdd = page.text.contains(str)

            if (!isTitleAdd && !isTextAdd)
                break
        }

        // Match name of page
        if (isTitleAdd) {
            // Not reset between keywords: each keyword's loop ends with index at -1, and a
            // negative start index searches from the beginning again.
            var index = 0

            val matchName = buildAnnotatedString {
                append(page.title)

                for (str in keywords) {
                    do {
                        index = page.title.indexOf(str, index)
                        if (index != -1) {
                            addStyle(
                                style = SpanStyle(
                                    color = color
                                ),
                                start = index,
                                end = index + str.length
                            )
                            // Skipping past the match makes the next search find the following,
                            // non-overlapping occurrence.
                            index += str.length
                        }
                    } while (index != -1)
                }
            }

            // The preview is at most the first 100 characters, and an empty text becomes a single
            // space.
            val showText = if (page.text.length > 100)
                page.text.substring(0, 100)
            else
                page.text.ifEmpty {
                    // Avoid empty string
                    " "
                }
            val matchText = AnnotatedString(showText)

            list.add(
                MatchPage(
                    title = matchName,
                    text = matchText,
                    searchIndex = 0,
                    keyword = "",
                    page = page,
                    index = list.size,
                    type = "title"
                )
            )
        }

        // Match content of page
        if (isTextAdd) {
            for (str in keywords) {
                // 匹配某一个关键字的所有内容
                var matchTimes = 0
                var index = 0

                do {
                    index = page.text.indexOf(str, index)
                    if (index != -1) {
                        val matchText = buildAnnotatedString {
                            // The snippet starts up to 5 characters before the match and spans at
                            // most 80 characters. For a match at 12 in a 200-character text, it
                            // covers 7 to 87.
                            append(
                                page.text.substring(
                                    startIndex = if (index - 5 > 0)
                                        index - 5
                                    else
                                        0,
                                    endIndex = if (page.text.length > (if (index - 5 > 0) index - 5 else 0) + 80)
                                        (if (index - 5 > 0) index - 5 else 0) + 80
                                    else
                                        page.text.length
                                )
                            )
                            // Offsets are relative to the snippet. When the match sits past
                            // position 5, it always starts at 5 in the snippet, so the match at 12
                            // is styled from 5 to 5 plus the keyword length.
                            addStyle(
                                style = SpanStyle(
                                    color = color
                                ),
                                start = if (index - 5 > 0) 5 else index,
                                end = if (index - 5 > 0) 5 + str.length else index + str.length
                            )
                        }

                        // searchIndex counts the occurrences of this keyword within this page,
                        // starting at 0, and keyword records which word produced the entry.
                        list.add(
                            MatchPage(
                                title = AnnotatedString(page.title),
                                text = matchText,
                                page = page,
                                keyword = str,
                                index = list.size,
                                searchIndex = matchTimes++,
                                type = "content"
                            )
                        )

                        // Moving past the match keeps occurrences from overlapping and lets
                        // indexOf return -1 once the text is exhausted.
                        index += str.length
                    }
                } while (index != -1)
            }
        }
    }

    return list
}
