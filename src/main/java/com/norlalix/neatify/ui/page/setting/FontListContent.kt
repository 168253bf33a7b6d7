/*
 * Builds the rows of a font picker shown in a modal bottom sheet, where tapping a row stores the
 * chosen family through StoreViewModel, passes its name and font paths to the note web view by
 * JavaScript, then hides the sheet. FontListContent is a function over LazyListScope: it adds one
 * item per extra family, numbered from zero, followed by keyed items for fontList. Extra-family
 * rows go through FontListItem, which blocks selection while a row's index is in needDownloadIndex
 * and offers FontDownloadButton instead. A finished download replaces the contents of
 * extraFontFamilies, the same list FontListContent iterates.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson
import com.norlalix.neatify.CustomFontFamily
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.FontUtilsFontFamily
import com.norlalix.neatify.viewModel.FontListViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws the download control for one extra-family row: nothing if its index needs no download, a
 * spinner while it downloads, otherwise a tappable download icon.
 */
@Composable
private fun FontDownloadButton(
    itemIndex: Int,
    fontListViewModel: FontListViewModel,
    family: FontUtilsFontFamily,
    needDownloadIndex: State<List<Int>>,
    extraFontFamilies: SnapshotStateList<FontUtilsFontFamily>,
    downloadingIndex: State<List<Int>>,
) {

    if (!needDownloadIndex.value.contains(itemIndex)) {
        return
    }

    // The spinner replaces the icon, so there is nothing to tap again while the index stays in
    // downloadingIndex.
    if (downloadingIndex.value.contains(itemIndex)) {
        CircularProgressIndicator(
            modifier = Modifier.padding(6.dp).size(24.dp),
            strokeWidth = 1.5.dp,
            strokeCap = StrokeCap.Round,
            color = CustomTheme.colors.originWhite,
        )
        return
    }

    FaIcon(
        faIcon = FaSolidIcon.download,
        modifier = Modifier
            .size(36.dp)
            .padding(6.dp)
            .noRippleClickable {
                // The callback gets the new family list and refills the shared SnapshotStateList
                // in place, so every holder of that list sees the change and the rows are rebuilt.
                fontListViewModel.downloadFont(family, itemIndex) { extraFontFamilies.clear(); extraFontFamilies.addAll(it) }
            },
        size = 18.sp,
        color = CustomTheme.colors.textSecondary
    )
}

@Composable
private fun FontListItem(
    itemIndex: Int,
    fontListViewModel: FontListViewModel,
    family: FontUtilsFontFamily,
    noteWebViewInterface: NoteWebViewInterface,
    coroutineScope: CoroutineScope,
    needDownloadIndex: State<List<Int>>,
    extraFontFamilies: SnapshotStateList<FontUtilsFontFamily>,
    downloadingIndex: State<List<Int>>,
    bottomSheetState: ModalBottomSheetState,
    angle: State<Float>,
    fontFamily: State<CustomFontFamily>,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .borderSide("bottom", 0.33f, CustomTheme.colors.line)
        .noRippleClickable {
            // A row that still needs a download cannot be selected; only its download icon reacts.
            if (needDownloadIndex.value.contains(itemIndex)) {
                return@noRippleClickable
            }

            // Paths keep the order of family.fonts, and this same list is both stored and sent to
            // the page.
            val fontPath = family.fonts.map {
                it.path
            }

            val pb = CustomFontFamily.newBuilder()
                .setName(family.name)
                .addAllFontPath(fontPath)
                .build()

            StoreViewModel.instance.updateFontFamily(pb)

            val json = Gson().toJson(fontPath)
            // The name is also encoded with Gson, so quotes in it stay a valid JavaScript string;
            // for name Serif and paths ["a.ttf"] the call is setFontName("Serif", ["a.ttf"]).
            noteWebViewInterface.evaluateJavascript("window.exportApi.setFontName(${Gson().toJson(family.name)}, $json)")

            // hide is a suspend function, so it has to run in the coroutine scope; the sheet
            // closes after the choice is saved.
            coroutineScope.launch {
                bottomSheetState.hide()
            }
        },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // The name is drawn in its own family, which needs every font in it loaded, since !! throws on
    // a null font.
    CommonText(
        text = family.name,
        modifier = Modifier.weight(1f),
        fontFamily = FontFamily(family.fonts.map { it.font!! }),
    )

    // The download button takes precedence, so a family waiting for download never shows the check
    // mark.
    when {
        needDownloadIndex.value.contains(itemIndex) -> FontDownloadButton(
            itemIndex = itemIndex,
            fontListViewModel = fontListViewModel,
            family = family,
            needDownloadIndex = needDownloadIndex,
            extraFontFamilies = extraFontFamilies,
            downloadingIndex = downloadingIndex,
        )
        // The current family is matched by name alone.
        family.name == fontFamily.value.name -> FaIcon(faIcon = FaSolidIcon.check)
    }
}

/**
 * Fills the font list: the extra font families first, then one row per entry of [fontList].
 */
internal class FontListContent(
    private val fontListViewModel: FontListViewModel,
    private val extraFontFamilies: SnapshotStateList<FontUtilsFontFamily>,
    private val fontList: SnapshotStateList<FontUtilsFontFamily>,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val coroutineScope: CoroutineScope,
    private val needDownloadIndex: State<List<Int>>,
    private val downloadingIndex: State<List<Int>>,
    private val bottomSheetState: ModalBottomSheetState,
    private val angle: State<Float>,
    private val fontFamily: State<CustomFontFamily>
) : (LazyListScope) -> Unit {

    override operator fun invoke(lazyListScope: LazyListScope) {
        // Counts extra families from zero; these are the indexes looked up in needDownloadIndex
        // and downloadingIndex, so the third extra family is index 2.
        var itemIndex = 0
        for (family in extraFontFamilies) {
            // The item lambda runs later, during composition, after the loop has finished; a copy
            // keeps this row's index instead of the final count.
            val index = itemIndex
            // Extra items have no key, so they are identified by position.
            lazyListScope.item {
                FontListItem(
                    index, fontListViewModel, family, noteWebViewInterface,
                    coroutineScope, needDownloadIndex, extraFontFamilies, downloadingIndex,
                    bottomSheetState, angle, fontFamily
                )
            }
            itemIndex++
        }

        // Rows are keyed by family name, and lazy lists reject duplicate keys, so names in
        // fontList must be unique.
        lazyListScope.items(
            fontList,
            key = { it.name }
        ) { family ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .borderSide("bottom", 0.33f, CustomTheme.colors.line)
                    .noRippleClickable {
                        // Same selection steps as FontListItem but with no download guard, since
                        // these rows have no download state.
                        val fontPath = family.fonts.map {
                            it.path
                        }

                        val pb = CustomFontFamily.newBuilder()
                            .setName(family.name)
                            .addAllFontPath(fontPath)
                            .build()

                        StoreViewModel.instance.updateFontFamily(pb)

                        val json = Gson().toJson(fontPath)
                        noteWebViewInterface.evaluateJavascript("window.exportApi.setFontName(${Gson().toJson(family.name)}, $json)")

                        coroutineScope.launch {
                            bottomSheetState.hide()
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = family.name,
                    modifier = Modifier.weight(1F),
                    fontFamily = FontFamily(family.fonts.map { it.font!! })
                )

                // These rows only ever show the check mark for the stored family.
                if (family.name == fontFamily.value.name) {
                    FaIcon(faIcon = FaSolidIcon.check)
                }
            }
        }
    }
}
