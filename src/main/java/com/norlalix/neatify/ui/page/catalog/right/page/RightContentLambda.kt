/*
 * Lays out the note editor body: a web view that loads the editor page from app assets, floating
 * controls laid over it, and a bottom toolbar below. Invoking a RightContentLambda with padding
 * values builds this layout from the state the instance holds. The same NoteWebViewInterface goes
 * to the web view as a JavaScript bridge and to every overlay and the toolbar. Lock mode hides the
 * lower-left action bar, the find-and-replace flag shows its panel, and keyboard use sets the
 * toolbar height.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.WebView
import com.norlalix.neatify.ui.common.image.ImageItem
import com.norlalix.neatify.ui.common.rememberWebViewState
import com.norlalix.neatify.ui.page.catalog.floatActionBar.LeftBottomActionBar
import com.norlalix.neatify.ui.page.catalog.toolbar.EditorBottomToolbar

/** State captured by the editor page body of the right content. */
internal class RightContentLambda(
    val keyboardUsed: Boolean,
    val bottomToolbarScrollState: ScrollState,
    val noteWebViewInterface: NoteWebViewInterface,
    val client: AccompanistWebViewClient,
    val showImageManager: MutableState<Boolean>,
    val imageListForImageManager: MutableState<List<ImageItem>>,
    val context: Context,
    val lockMode: State<Boolean>,
    val showFindAndReplace: State<Boolean>,
)

/**
 * Declared as the invoke operator so an instance can be called directly, as
 * instance(paddingValues).
 */
@Composable
internal operator fun RightContentLambda.invoke(paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The page is loaded from the assets path noteCore/index.html under this fixed address.
        val state = rememberWebViewState("https://appassets.androidplatform.net/assets/noteCore/index.html")
        // Weight 1f gives this box all the column height the toolbar leaves, so the web view fills
        // the column when the toolbar is 0dp tall.
        Box(Modifier.weight(1f)) {
            // In onCreated, buildWebViewStatus runs first, then the interface is registered under
            // KEY_APP_INTERFACE so page script can call it by that name.
            WebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = false,
                onCreated = { webView ->
                    noteWebViewInterface.buildWebViewStatus(webView, context)
                    webView.addJavascriptInterface(noteWebViewInterface, KEY_APP_INTERFACE)
                },
                client = client,
            )
            // Reading lockMode.value during composition means the bar appears or disappears
            // whenever lock mode changes.
            if (!lockMode.value) {
                LeftBottomActionBar(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .offset(10.dp, (-20).dp),
                    noteWebViewInterface = noteWebViewInterface,
                    showImageManager = showImageManager,
                    imageListForImageManager = imageListForImageManager
                )
            }
            // The panel sits at the top end of the box only while showFindAndReplace is true.
            if (showFindAndReplace.value) {
                FindAndReplace(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset((-5).dp, 5.dp),
                    noteWebViewInterface = noteWebViewInterface
                )
            }
            // Always shown, unlike the two overlays above; it gets keyboardUsed so it can reflect
            // whether the keyboard is open.
            KeyboardCtrlCircleButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset((-10).dp, (-20).dp),
                isKeyboardOpen = keyboardUsed,
                noteWebViewInterface = noteWebViewInterface
            )
        }
        // The toolbar stays composed in both cases: 50dp tall while the keyboard is in use and 0dp
        // otherwise.
        EditorBottomToolbar(
            modifier = Modifier.height(if (keyboardUsed) 50.dp else 0.dp),
            bottomToolbarScrollState = bottomToolbarScrollState,
            noteWebViewInterface = noteWebViewInterface
        )
    }
}
