/*
 * Builds the body of the font selection bottom sheet: a column as tall as the screen, with a
 * titled top bar holding a close icon and, below it, a rounded list of fonts. The list is added
 * only once `loaded` is true, and it reappears when that value changes because it is read during
 * composition. All item building is handed to FontListContent, which gets the font lists, the view
 * model, the web view interface and the download-related states.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.FontUtilsFontFamily
import com.norlalix.neatify.viewModel.FontListViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The body of the font list sheet. The State parameters are not read here; they are passed on to
 * the list content unread.
 */
@Composable
fun FontListBoxContent(
    loaded: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    extraFontFamilies: SnapshotStateList<FontUtilsFontFamily>,
    fontList: SnapshotStateList<FontUtilsFontFamily>,
    fontListViewModel: FontListViewModel,
    noteWebViewInterface: NoteWebViewInterface,
    needDownloadIndex: State<List<Int>>,
    downloadingIndex: State<List<Int>>,
    angle: State<Float>,
    fontFamily: State<CustomFontFamily>
) {
    // The height comes from the current configuration's screen height in dp, so the sheet fills
    // the screen rather than wrapping its content; Arrangement.Top keeps the bar at the top with
    // the list directly under it.
    Column(
        modifier = Modifier
            .height(LocalConfiguration.current.screenHeightDp.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The close icon receives the same coroutine scope and sheet state that are later passed
        // to the list content.
        CommonTopAppBar(
            title = `ComposableSingletons$FontListKt`.fontListTitle,
            rightIcons = {
                SheetCloseIcon(coroutineScope, bottomSheetState)
            }
        )

        // The font list is only shown once loading has finished
        if (loaded.value) {
            // Modifier order matters here: the first 20dp padding insets the rounded background
            // from the screen edges, and the second 20dp insets the items inside it, so item
            // content sits 40dp from each side. Only the top corners are rounded. FontListContent
            // is called to produce the LazyColumn's content builder.
            LazyColumn(
                modifier = Modifier.padding(horizontal = 20.dp)
                    .background(
                        color = CustomTheme.colors.primary,
                        shape = RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp
                        )
                    )
                    .padding(horizontal = 20.dp),
                content = FontListContent(
                    extraFontFamilies = extraFontFamilies,
                    fontList = fontList,
                    fontListViewModel = fontListViewModel,
                    noteWebViewInterface = noteWebViewInterface,
                    coroutineScope = coroutineScope,
                    needDownloadIndex = needDownloadIndex,
                    downloadingIndex = downloadingIndex,
                    bottomSheetState = bottomSheetState,
                    angle = angle,
                    fontFamily = fontFamily
                )
            )

        }
    }
}
