/*
 * Lists code block highlight styles in a modal bottom sheet, with each style shown as a title row
 * above a preview image. The current choice comes from the store's codeDefaultStyle LiveData and
 * is marked with a check. A tap writes the item's key back through updateCodeDefaultStyle, then
 * calls the web view interface, then hides the sheet. Only the key leaves this file; titles and
 * images are for display.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.launch

/**
 * The key is what gets stored and compared with the selection, and the title also serves as the
 * image's content description.
 */
private class CodeBlockStyleItem(
    val title: String,
    val painter: Painter,
    val key: String
)

/**
 * The code block style sheet: one preview per style; a tap stores the style, reloads the page so
 * it applies, and closes the sheet.
 */
@Composable
fun CodeBlockStyle(noteWebViewInterface: NoteWebViewInterface, show: MutableState<Boolean>) {
    CommonBottomSheetModal(show) { bottomSheetState ->
        val coroutineScope = rememberCoroutineScope()
        val store = StoreViewModel.getInstance()
        // Until the LiveData holds a value the state reads "default", so that row shows the check
        // first.
        val selected = store.codeDefaultStyle.observeAsState("default")
        // Built inside the sheet content because painterResource can only be called from a
        // composable; title and key are the same string for every entry.
        val items = listOf(
            CodeBlockStyleItem("default", painterResource(R.drawable.style_default), "default"),
            CodeBlockStyleItem("atom-one-dark", painterResource(R.drawable.atom_one_dark), "atom-one-dark"),
            CodeBlockStyleItem("atom-one-light", painterResource(R.drawable.atom_one_light), "atom-one-light"),
            CodeBlockStyleItem("github", painterResource(R.drawable.github), "github"),
            CodeBlockStyleItem("solarized-dark", painterResource(R.drawable.solarized_dark), "solarized-dark"),
            CodeBlockStyleItem("solarized-light", painterResource(R.drawable.solarized_light), "solarized-light"),
            CodeBlockStyleItem("vs", painterResource(R.drawable.vs), "vs"),
            CodeBlockStyleItem("androidstudio", painterResource(R.drawable.androidstudio), "androidstudio"),
            CodeBlockStyleItem("monokai-sublime", painterResource(R.drawable.monokai_sublime), "monokai-sublime"),
            CodeBlockStyleItem("mono-blue", painterResource(R.drawable.mono_blue), "mono-blue"),
        )
        CommonPagePadding {
            Column(modifier = Modifier.fillMaxSize()) {
                CommonTopAppBar(title = { CodeBlockStyleLambda1(this) }) {
                    // The close icon gets the same scope and sheet state that the item taps use to
                    // hide the sheet.
                    SheetCloseIcon(coroutineScope, bottomSheetState)
                }
                LazyColumn(modifier = Modifier.padding(horizontal = 20.dp)) {
                    items(items) { item ->
                        Column(
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .noRippleClickable {
                                    // The style is saved before the two web view calls, and hiding
                                    // is only launched after they return.
                                    store.updateCodeDefaultStyle(item.key)
                                    noteWebViewInterface.webViewCreated()
                                    noteWebViewInterface.evaluateJavascript("window.init()")
                                    coroutineScope.launch { bottomSheetState.hide() }
                                }
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CommonText(item.title, modifier = Modifier.weight(1f))
                                // Keys are distinct, so at most one row shows the check; a stored
                                // key that is not in the list marks none.
                                if (selected.value == item.key) FaIcon(FaSolidIcon.check)
                            }
                            // FillWidth scales the preview to the row width and keeps its aspect
                            // ratio, and the clip rounds its corners.
                            Image(
                                item.painter,
                                contentDescription = item.title,
                                modifier = Modifier.fillMaxWidth().padding(top = 6.dp).clip(RoundedCornerShape(12.dp)),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                }
            }
        }
    }
}
