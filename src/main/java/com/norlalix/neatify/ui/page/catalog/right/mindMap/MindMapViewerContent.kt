/*
 * Builds the mind map pane of a selected page: a top bar and a WebView that loads the bundled mind
 * map page. One MindMapViewerInterface is shared by both. The bar's buttons act through it. When
 * the WebView is created, onCreated stores the WebView in it, registers it as the page's bridge,
 * runs initHandle and only then marks it initialised.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.WebView
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.rememberWebViewState
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope

/**
 * Back (save, slide out) on the left, the page's "more" menu on the right.
 */
@Composable
fun mindMapTopBar(
    saveTimer: MutableState<TimerTask?>,
    pageViewModel: PageViewModel,
    offsetXState: MutableState<Float>,
    coroutineScope: CoroutineScope,
    mmvi: MindMapViewerInterface,
) {
    // The back icon helper returns a composable lambda, invoked here with this scope.
    CommonTopAppBar(
        navigationIcon = {
            MindMapViewerTopBarIcon(saveTimer, pageViewModel, offsetXState, coroutineScope, mmvi)(this)
        },
        ellipsis = {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = remember(mmvi) { MindMapViewerShowMore(mmvi) }),
                contentAlignment = Alignment.Center
            ) {
                FaIcon(FaRegularIcon.ellipsis, size = 14.sp, tint = CustomTheme.colors.cursor)
            }
        }
    )
}

/**
 * The mind map page of the selected page. The bridge is registered as window.androidNative before
 * the page loads; pro changes are pushed into the page while lifecycleOwner is active.
 */
@Composable
fun mindMapContent(
    client: AccompanistWebViewClient,
    mmvi: MindMapViewerInterface,
    vm: AppViewModel,
    lifecycleOwner: LifecycleOwner,
) {
    // Same asset URL that the mind map editor screen loads.
    val state = rememberWebViewState("https://appassets.androidplatform.net/assets/noteCore/mindmap/index.html")
    // Back presses are not captured by the WebView, so they reach the app's own handlers. isInit
    // is set last, after the WebView is stored, the bridge added and initHandle run.
    WebView(
        state = state,
        modifier = Modifier.fillMaxSize(),
        captureBackPresses = false,
        onCreated = { webView ->
            mmvi.webView = webView
            webView.addJavascriptInterface(mmvi, "androidNative")
            mmvi.initHandle()
            mmvi.isInit = true
            vm.isPro.observe(lifecycleOwner) {
                // The Boolean is interpolated as true or false into the script. LiveData delivers
                // the current value once the owner is active and again on each change, so the page
                // gets the pro state at start and after every update.
                mmvi.evaluateJavascript("window.fnmm.setPro($it)")
            }
        },
        client = client,
    )
}
