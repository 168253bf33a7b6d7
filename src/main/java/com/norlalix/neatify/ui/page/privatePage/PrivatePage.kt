/*
 * Shows a full-screen page that fades in once the shared StoreViewModel reports it is initialized,
 * and fades out again when privateShown turns true. The page is a themed background box holding a
 * list. A content composable from ComposableSingletonsPrivatePage is drawn over the list and
 * receives the AnimatedVisibility scope.
 */
package com.norlalix.neatify.ui.page.privatePage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.StoreViewModel

@Composable
fun PrivatePage() {
    val viewModel = StoreViewModel.instance
    // observeAsState(false) yields false until the LiveData emits, so the page stays hidden before
    // the view model sets either value.
    val privateShown = viewModel.privateShown.observeAsState(false)
    val isInit = viewModel.isInit.observeAsState(false)
    // For example, isInit true and privateShown false shows the page, and privateShown becoming
    // true fades it out.
    AnimatedVisibility (
        visible = isInit.value && !privateShown.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(CustomTheme.colors.bg_50),
        ) {
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.statusBars.only(WindowInsetsSides.Top)),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // With only this one item, spacedBy adds no gap, so the 12dp box alone sets the
                // top margin.
                item {
                    Box(Modifier.height(12.dp))
                }
            }
            // Over the list, not in it: the page's web view needs the screen's bounded height.
            ComposableSingletonsPrivatePage.privatePageContent(this@AnimatedVisibility)
        }
    }
}
