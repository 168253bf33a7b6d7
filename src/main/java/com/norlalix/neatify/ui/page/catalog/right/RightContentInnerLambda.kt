/*
 * Lays out the note editor pane as a composable object: a column whose upper box holds the note
 * web view with floating controls drawn over it, and whose lower part is the editor toolbar. The
 * constructor captures settings and shared helpers, and each overlay and the toolbar talk to the
 * page through the same noteWebViewInterface. The two State fields are read during composition, so
 * a change to either recomposes and shows or hides its overlay. keyboardUsed is a plain Boolean
 * fixed at construction, so a new instance is needed for it to change.
 */
package com.norlalix.neatify.ui.page.catalog.right

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.rememberWebViewState
import com.norlalix.neatify.ui.common.WebView
import com.norlalix.neatify.ui.page.catalog.floatActionBar.LeftBottomActionBar
import com.norlalix.neatify.ui.page.catalog.toolbar.EditorBottomToolbar

// Body of the right pane: the note editor web view with its overlays, above the bottom toolbar.
internal class RightContentInnerLambda(
    private val keyboardUsed: Boolean,
    private val bottomToolbarScrollState: ScrollState,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val client: AccompanistWebViewClient,
    private val context: Context,
    private val lockModeDelegate: State<Boolean>,
    private val showFindAndReplaceDelegate: State<Boolean>,
) {
    /**
     * Padding is applied before fillMaxSize, so the column fills only the area inside the given
     * insets.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The box takes weight(1f), so the web view gets whatever height is left once the
        // unweighted toolbar below is measured.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            content = {
                val state =
                    rememberWebViewState(
                        "https://appassets.androidplatform.net/assets/noteCore/index.html",
                    )
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier.weight(1f),
                    content = {
                        WebView(
                            state,
                            modifier = Modifier.fillMaxSize(),
                            captureBackPresses = false,
                            onCreated = WebViewSetupLambda(noteWebViewInterface, context),
                            client = client,
                        )
                        if (!lockModeDelegate.value) {
                            // Box children are drawn in order, so this bar, the search panel and
                            // the keyboard button sit on top of the web view. The bar appears only
                            // while lock mode is off, 10dp in from the left and 20dp up from the
                            // bottom.
                            LeftBottomActionBar(
                                Modifier.align(Alignment.BottomStart).offset(10.dp, (-20).dp),
                                noteWebViewInterface,
                            )
                        }
                        if (showFindAndReplaceDelegate.value) {
                            // The find-and-replace panel sits at the top-right corner, moved 5dp
                            // left and 5dp down.
                            FindAndReplace(
                                Modifier.align(Alignment.TopEnd).offset(
                                    (-5).dp,
                                    5.dp,
                                ),
                                noteWebViewInterface,
                            )
                        }
                        KeyboardCtrlCircleButton(
                            keyboardUsed,
                            noteWebViewInterface,
                            Modifier
                                .align(Alignment.BottomEnd)
                                .offset((-10).dp, (-20).dp),
                        )
                    },
                )

                EditorBottomToolbar(
                    Modifier.height(
                        height =
                            if (keyboardUsed) {
                                // With keyboardUsed true, the toolbar takes 50dp and the web view
                                // box shrinks by that amount.
                                50.dp
                            } else {
                                // At zero height the toolbar stays in the composition but takes no
                                // space, so the web view box fills the whole column.
                                0.dp
                            },
                    ),
                    bottomToolbarScrollState,
                    noteWebViewInterface,
                )
            },
        )
    }
}
