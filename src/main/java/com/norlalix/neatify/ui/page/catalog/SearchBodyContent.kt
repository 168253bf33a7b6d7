/*
 * Renders the body of the search screen. It shows a top bar whose title holds the search field and
 * whose actions work with a modal bottom sheet. Below the bar it shows either a match count with a
 * lazy list of results or a centered placeholder image. All state is owned by the caller and
 * passed in as Compose snapshot state, so when the title composable changes keyword or searchList,
 * this body recomposes. Callers draw it by invoking the instance inside a Box.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import java.util.TimerTask

/**
 * Holds no state of its own: every constructor value is forwarded to child composables. timerTask
 * is a mutable reference handed to the title, so whatever task the title stores there outlives
 * recompositions of this body.
 */
class SearchBodyContent(
    private val keyword: MutableState<TextFieldValue>,
    private val searchList: SnapshotStateList<MatchPage>,
    private val screenWidthDp: Int,
    private val focusRequester: FocusRequester,
    private val timerTask: Ref.ObjectRef<TimerTask?>,
    private val keywords: SnapshotStateList<String>,
    private val allPages: SnapshotStateList<PageModel>,
    private val color: Color,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val callback: (MatchPage) -> Unit,
    private val keyboard: SoftwareKeyboardController?
) {
    /**
     * Declared as a BoxScope extension operator, so callers use invoke syntax inside a Box
     * receiver, although the body never uses the receiver.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // The height comes from the configuration's screen height rather than the parent's
        // constraints, so the column stays full-screen tall even inside a smaller Box.
        Column(
            modifier = Modifier.height(LocalConfiguration.current.screenHeightDp.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CommonTopAppBar(
                title = {
                    SearchTopBarTitle(
                        screenWidthDp = screenWidthDp,
                        focusRequester = focusRequester,
                        keyword = keyword,
                        timerTask = timerTask,
                        searchList = searchList,
                        keywords = keywords,
                        all = allPages,
                        color = color
                    )
                },
                actions = {
                    SearchTopBarActions(coroutineScope, bottomSheetState)
                })
            // Reading keyword.value here makes typing or clearing the field swap results and
            // placeholder on recomposition. Text of only spaces still counts as non-empty.
            if (keyword.value.text.isNotEmpty()) {
                // Concatenates count, localized phrase and keyword in a fixed order, for example
                // three matches for "cat" give "3 <phrase> cat" in every locale.
                CommonText(
                    text = searchList.size.toString() + " " + stringResource(R.string.notes_including) + " " + keyword.value.text,
                    modifier = Modifier.padding(10.dp),
                    fontColor = CustomTheme.colors.secondary,
                    fontSize = 11.sp
                )
                LazyColumn {
                    // searchResults extends the LazyColumn scope with the matches and receives the
                    // scope, callback and keyboard controller it needs for its own handling.
                    searchResults(searchList, coroutineScope, callback, keyboard)
                }
            } else {
                // placeholder image while no keyword is entered
                Box(modifier = Modifier.fillMaxSize()) {
                    // The 300dp caps combined with Fit keep the image's aspect ratio within 300 by
                    // 300, and alpha draws it at 70% opacity.
                    Image(
                        painter = painterResource(R.drawable.tony),
                        contentDescription = "placeholder",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .sizeIn(maxWidth = 300.dp, maxHeight = 300.dp)
                            .alpha(0.7f)
                    )
                }
            }

        }
    }

}
