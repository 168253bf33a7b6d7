package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.DrawerState
import androidx.compose.material.ModalDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.page.catalog.catalogRightShape
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel

/**
 * Right-hand note pane whose outline and remark drawer slides in from the right edge over the
 * note. The drawer state comes from Catalog, so the drawer can be opened from outside the pane;
 * RightContent closes it on back.
 */
@Composable
fun CatalogRight(
    appWidth: Int,
    drawerState: DrawerState,
    offsetXState: MutableState<Float>,
    noteWebViewInterface: NoteWebViewInterface,
    bottomToolbarScrollState: ScrollState,
) {
    // One pager state is shared by the drawer header and the content, so both see the same page:
    // 0 is the outline and 1 the remarks.
    val pagerState = rememberPagerState(0) { 2 }
    val privateShown by StoreViewModel.instance.privateShown.observeAsState(false)

    // The drawer is laid out right-to-left so it opens from the right edge; its contents switch back to LTR.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Swipes are enabled only while open, so they can close the drawer but never open it;
        // opening goes through drawerState.
        ModalDrawer(
            drawerContent = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Box(
                        modifier = Modifier.width(300.dp)
                    ) {
                        HeaderAndRemark(drawerState, pagerState, noteWebViewInterface)
                    }
                }
            },
            drawerState = drawerState,
            gesturesEnabled = drawerState.isOpen,
            drawerShape = catalogRightShape(),
            drawerBackgroundColor = CustomTheme.colors.background,
            scrimColor = Color(0x51343A40),
        ) {
            // Resets the inherited RTL direction so the main content lays out normally.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Shows nothing until privateShown is true, including before the LiveData first
                // emits.
                if (privateShown) {
                    RightContent(
                        appWidth,
                        drawerState,
                        offsetXState,
                        noteWebViewInterface,
                        bottomToolbarScrollState,
                        pagerState,
                    )
                }
            }
        }
    }
}
