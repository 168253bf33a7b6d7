/*
 * Builds the search sheet's top bar: a one-line text field bound to keyword, and a 40dp close box.
 * Edits go to a SearchTextChange that holds the same keyword, timerTask, result lists, pages and
 * color the caller passed. timerTask is a Ref.ObjectRef holder, so the pending TimerTask in it is
 * shared by reference rather than copied per call. The close tap goes to HideEditSheetAction with
 * the caller's scope and sheet state.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTextField
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The search field of the search sheet. Each edit goes through SearchTextChange, which searches
 * allPages 500 ms after the last keystroke.
 */
@Composable
fun BoxScope.SearchTopBarTitle(
    screenWidthDp: Int,
    focusRequester: FocusRequester,
    keyword: MutableState<TextFieldValue>,
    timerTask: Ref.ObjectRef<TimerTask?>,
    searchList: SnapshotStateList<MatchPage>,
    keywords: SnapshotStateList<String>,
    all: SnapshotStateList<PageModel>,
    color: Color,
) {
    // remember has no keys, so the first SearchTextChange is kept for the field's lifetime. New
    // values still reach it through the state holders, but holders passed in later are not picked
    // up. The width leaves 60dp for the close button: a 360dp screen gives a 300dp field.
    CommonTextField(
        value = keyword.value,
        onValueChange = remember { SearchTextChange(keyword, timerTask, searchList, keywords, all, color) },
        modifier = Modifier
            .align(Alignment.CenterStart)
            .width((screenWidthDp - 60).dp)
            .focusRequester(focusRequester),
        singleLine = true,
        placeholder = {
            CommonText(text = stringResource(R.string.search_pages_and_bookmarks), color = CustomTheme.colors.secondary)
        },
    )
}

/**
 * The close button of the search sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RowScope.SearchTopBarActions(coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState) {
    // Unlike the image manager's close box, this one uses clickable, so it shows the default
    // ripple.
    Box(
        modifier = Modifier
            .size(40.dp, 40.dp)
            .clickable(onClick = HideEditSheetAction(coroutineScope, bottomSheetState)),
        contentAlignment = Alignment.Center,
    ) {
        FaIcon(faIcon = FaRegularIcon.xmark, size = 14.sp, tint = CustomTheme.colors.cursor)
    }
}
