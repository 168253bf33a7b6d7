/*
 * Renders one row of a font picker list and handles a tap on it. The row shows the family's
 * display name, previewed in its own fonts once they are local. After the name it shows a download
 * icon, a rotating spinner or a check mark, chosen from two shared index lists and the current
 * note font. A tap either downloads the family and then replaces the extra families with the list
 * the download returns, or stores the family as the note font, sends it to the note web page and
 * closes the bottom sheet.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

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
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * `index` is what the two index lists hold, so it must be the same position the view model uses
 * for this family.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LazyItemScope.FontListItem(
    index: Int,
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
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .borderSide("bottom", 0.33f, CustomTheme.colors.line)
            .composed {
                FontListNoRippleClickable(
                    index = index,
                    fontListViewModel = fontListViewModel,
                    family = family,
                    noteWebViewInterface = noteWebViewInterface,
                    coroutineScope = coroutineScope,
                    needDownloadIndex = needDownloadIndex,
                    extraFontFamilies = extraFontFamilies,
                    downloadingIndex = downloadingIndex,
                    bottomSheetState = bottomSheetState,
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CommonText(
            text = family.showName,
            modifier = Modifier
                .weight(1f),
            // Preview the name in its own font only when the font is available locally
            fontFamily = if (index in needDownloadIndex.value || index in downloadingIndex.value) {
                FontFamily.Default
            } else {
                // Only entries with a loaded font are kept, so the `!!` below cannot fail; for
                // three entries with one null font, the preview uses the other two, and with none
                // it falls back to the default.
                family.fonts.filter { font ->
                    font.font != null
                }.let { fonts ->
                    if (fonts.isNotEmpty()) {
                        FontFamily(fonts.map { it.font!! })
                    } else {
                        FontFamily.Default
                    }
                }
            },
        )
        // Branch order decides the icon: a pending download wins over downloading, and the check
        // appears only when neither applies and the family name equals the stored font's name;
        // otherwise there is no icon.
        if (index in needDownloadIndex.value) {
            FaIcon(
                faIcon = FaSolidIcon.download,
            )
        } else if (index in downloadingIndex.value) {
            // The layer lambda is remembered per angle state and reads angle.value itself, so
            // rotation changes reach the layer without recomposing the row.
            FaIcon(
                faIcon = FaSolidIcon.spinner,
                modifier = Modifier.graphicsLayer(remember(angle) { FontListSpinnerLayer(angle) }),
            )
        } else if (index !in needDownloadIndex.value &&
            index !in downloadingIndex.value &&
            family.name == fontFamily.value.name
        ) {
            FaIcon(
                faIcon = FaSolidIcon.check,
            )
        }
    }
}

/**
 * The row's click without ripple: a family still to download starts its download, and the list is
 * refreshed when it is done; any other family becomes the note font, is sent to the page, and the
 * sheet closes.
 */
@OptIn(ExperimentalMaterialApi::class)
fun FontListNoRippleClickable(
    index: Int,
    fontListViewModel: FontListViewModel,
    family: FontUtilsFontFamily,
    noteWebViewInterface: NoteWebViewInterface,
    coroutineScope: CoroutineScope,
    needDownloadIndex: State<List<Int>>,
    extraFontFamilies: SnapshotStateList<FontUtilsFontFamily>,
    downloadingIndex: State<List<Int>>,
    bottomSheetState: ModalBottomSheetState,
): Modifier = Modifier.noRippleClickable {
    // Taps on a row that is already downloading do nothing, so the same family is not downloaded
    // twice at once.
    if (index in downloadingIndex.value) return@noRippleClickable
    if (index in needDownloadIndex.value) {
        fontListViewModel.downloadFont(family, index) {
            // The callback's list replaces the extra families wholesale; clearing first keeps
            // repeated downloads from appending duplicates.
            extraFontFamilies.clear()
            extraFontFamilies.addAll(it)
        }
        return@noRippleClickable
    }
    // Paths come from every entry, loaded or not, and this same list, in the same order, goes into
    // both the stored font and the page call.
    val fontPath = family.fonts.map { it.path }
    StoreViewModel.getInstance().updateFontFamily(
        CustomFontFamily.newBuilder().setName(family.name).addAllFontPath(fontPath).build()
    )
    // Gson turns the name into a quoted string literal and the paths into a JSON array, so a name
    // with quotes stays one argument, as in setFontName("A \"B\"", ["a.ttf","b.ttf"]).
    noteWebViewInterface.evaluateJavascript("window.exportApi.setFontName(${Gson().toJson(family.name)}, ${Gson().toJson(fontPath)})")
    // hide() suspends, so it is launched in the caller's scope instead of running in the click
    // handler.
    coroutineScope.launch { bottomSheetState.hide() }
}

/**
 * Turns the spinner icon by the shared rotation angle.
 */
fun FontListSpinnerLayer(angle: State<Float>): GraphicsLayerScope.() -> Unit = {
    rotationZ = angle.value
}
