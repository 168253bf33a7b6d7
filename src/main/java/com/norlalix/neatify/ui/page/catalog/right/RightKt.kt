/*
 * Builds a catalog pane whose main content sits under a modal drawer that slides in from the right
 * edge and holds the header and remark view. The drawer state and pager state are created once
 * here and passed to both the drawer content and the main content, so both act on the same drawer
 * and page. The main content is drawn only while the store's privateShown flag is true.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.rememberPagerState
import com.norlalix.neatify.ui.page.catalog.catalogRightShape
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel
import kotlinx.coroutines.launch

@Composable
fun CatalogRight(
    offsetXState: MutableState<Float>,
    noteWebViewInterface: NoteWebViewInterface,
    bottomToolbarScrollState: ScrollState,
) {
    // The pager starts on page 0. HeaderAndRemark and RightContent get this same state, so both
    // see one current page.
    val pagerState = rememberPagerState(0)
    val rightDrawerState = rememberDrawerState(DrawerValue.Closed)
    val coroutineScope = rememberCoroutineScope()
    // observeAsState gives false until the LiveData emits, so RightContent stays hidden on first
    // composition.
    val privateShown by StoreViewModel.instance.privateShown.observeAsState(false)

    // The handler is enabled only while the drawer is open, so a back press closes the drawer
    // first; when it is closed, back presses go to outer handlers.
    BackHandler(rightDrawerState.isOpen) {
        // close() suspends while it animates, so it runs in the composition-scoped coroutine
        // scope.
        coroutineScope.launch { rightDrawerState.close() }
    }

    // The drawer is laid out right-to-left so it opens from the right edge; its contents switch back to LTR.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // gesturesEnabled follows isOpen, so swipes can only close the drawer; opening it needs
        // code that uses rightDrawerState, which is passed down to RightContent.
        ModalDrawer(
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Box(
                        modifier = Modifier.width(300.dp)
                    ) {
                        HeaderAndRemark(
                            rightDrawerState = rightDrawerState,
                            pagerState = pagerState,
                            noteWebViewInterface = noteWebViewInterface,
                        )
                    }
                }
            },
            drawerState = rightDrawerState,
            gesturesEnabled = rightDrawerState.isOpen,
            drawerShape = catalogRightShape(),
            drawerBackgroundColor = CustomTheme.colors.background,
            scrimColor = Color(0x51343A40),
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // When privateShown is false the drawer still exists but its body area is empty.
                if (privateShown) {
                    RightContent(
                        rightDrawerState = rightDrawerState,
                        offsetXState = offsetXState,
                        noteWebViewInterface = noteWebViewInterface,
                        bottomToolbarScrollState = bottomToolbarScrollState,
                        pagerState = pagerState,
                    )
                }
            }
        }
    }
}
