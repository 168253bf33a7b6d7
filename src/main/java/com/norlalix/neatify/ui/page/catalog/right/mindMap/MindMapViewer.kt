/*
 * Shows a mind map page in a WebView and keeps its contents saved while it is open. MindMapViewer
 * fills in the shared MindMapViewerInterface with the URI handler, context and file picker, and
 * sends theme changes to the page script once the page is initialised. On entering composition it
 * starts a save loop that reschedules itself every 10 seconds. Pressing back or leaving
 * composition cancels the loop. Each save goes through saveFromMindMapViewer, which reads
 * window.fnmm.getContents() on the WebView thread and stores the result in a coroutine.
 */
package com.norlalix.neatify.ui.page.catalog.right.mindMap

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebViewAssetLoader

import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.FontPathHandler
import com.norlalix.neatify.ui.common.SystemPathHandler
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.URIPathHelper
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@Composable
fun MindMapViewer(offsetXState: MutableState<Float>) {
    val pageViewModel = PageViewModel.instance

    val context = LocalContext.current
    val mmvi = WebViewViewModel.instance.mindMapViewerInterface
    val vm = AppViewModel.instance
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(Unit) {
        // Resets the flag when the viewer first enters composition, so the theme effect below
        // makes no script call until isInit is set true again.
        mmvi.isInit = false
    }

    // An offsetXState of -width counts as the panel being fully open, and back is handled only in
    // that state.
    val width = LocalConfiguration.current.screenWidthDp.toFloat()

    // Maps URL prefixes to app assets, resources, User.filesDir and fonts so the WebView can load
    // them locally. This builder runs on every recomposition, but the remembered client keeps only
    // the first one.
    val offlineAssetPathHandler = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
        .addPathHandler("/files/", WebViewAssetLoader.InternalStoragePathHandler(context, User.filesDir))
        .addPathHandler("/system/fonts/", SystemPathHandler())
        .addPathHandler("${User.fontDir.path}/", FontPathHandler())
        .build()

    val client = remember {
        AccompanistWebViewClient(offlineAssetPathHandler)
    }

    val saveTimer = remember {
        mutableStateOf<TimerTask?>(null)
    }

    // Gives "defaultTheme" until the LiveData emits a value.
    val themeName by vm.themeName.observeAsState("defaultTheme")

    // Runs again each time themeName changes, and the name is placed inside a JavaScript string
    // literal.
    LaunchedEffect(themeName) {
        if (mmvi.isInit) {
            mmvi.evaluateJavascript("window.fnmm.setThemeName('$themeName')")
        }
    }

    BackHandler(offsetXState.value == -width) {
        // Stops the autosave chain, then saves once more and moves the panel back to offset 0.
        saveTimer.value?.cancel()
        saveFromMindMapViewer(mmvi, coroutineScope, pageViewModel.selPage.value)

        offsetXState.value = 0f

        // selPage is cleared only later, but the save above has already been handed the page value
        // directly.
        coroutineScope.launch {
            clearSelPageAfterDelay(pageViewModel)
        }
    }

    LaunchedEffect(Unit) {
        // Starts the first 10-second save cycle.
        save(pageViewModel, mmvi, coroutineScope, saveTimer)
    }
    DisposableEffect(Unit) {
        onDispose {
            // Cancelling the task also cancels its Timer, so no save is scheduled after the viewer
            // leaves composition.
            saveTimer.value?.cancel()
        }
    }
    // These fields are assigned again on every recomposition, so the shared interface always holds
    // this composition's handler, context and launcher.
    mmvi.uriHandler = LocalUriHandler.current
    mmvi.context = context
    // Returns early if no file was picked, no page is selected, the file data cannot be read or
    // canImport refuses the size. vm.isPro.value!! throws if isPro has no value.
    mmvi.launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@rememberLauncherForActivityResult

        val page = pageViewModel.selPage.value ?: return@rememberLauncherForActivityResult

        val size = URIPathHelper().getUriFileData(context, uri)?.size ?: return@rememberLauncherForActivityResult

        if (!CommonUtils.canImport(context, vm.isPro.value!!, "page", listOf(size))) {
            return@rememberLauncherForActivityResult
        }

        val assetViewModel = AssetViewModel.instance
        // Runs in the asset view model's scope, so the upload is not tied to this composable's
        // coroutine scope.
        assetViewModel.viewModelScope.launch {
            uploadAssetToMindMap(assetViewModel, context, uri, page, mmvi)
        }
    }

    CommonPagePadding {
        Scaffold(
            modifier = Modifier.background(Color.Blue),
            topBar = {
                mindMapTopBar(saveTimer, pageViewModel, offsetXState, coroutineScope, mmvi)
            },
            content = {
                mindMapContent(client, mmvi, vm, lifecycleOwner)
            }
        )
    }
}

/**
 * Does nothing for a null page. Otherwise it posts to the WebView, asks the script for its
 * contents and passes the JavaScript result string to saveMindMapContent inside scope.
 */
fun saveFromMindMapViewer(
    mmvi: MindMapViewerInterface,
    scope: CoroutineScope,
    page: PageModel?
) {
    page ?: return
    mmvi.webView.post {
        mmvi.webView.evaluateJavascript("window.fnmm.getContents()") {
            scope.launch {
                saveMindMapContent(it, page)
            }
        }
    }
}

/**
 * Sets up one timed save and stores its task in saveTimer so a later call, back press or dispose
 * can cancel it.
 */
private fun save(
    pageViewModel: PageViewModel,
    mmvi: MindMapViewerInterface,
    scope: CoroutineScope,
    saveTimer: MutableState<TimerTask?>
) {
    // Cancels the pending task and its timer thread so one save chain runs at a time. A run()
    // already in progress finishes its save but schedules no successor.
    saveTimer.value?.cancel()

    val timer = Timer()

    // Saves every 10 seconds by rescheduling itself
    val task = object : TimerTask() {
        @Volatile
        private var stopped = false

        override fun run() {
            // Reads the page on every tick, so the page selected at that moment is saved, and a
            // null page skips the save.
            val page = pageViewModel.selPage.value

            saveFromMindMapViewer(mmvi, scope, page)

            if (!stopped) {
                save(pageViewModel, mmvi, scope, saveTimer)
            }
        }

        // Sets stopped so that a run() already in progress does not schedule a successor.
        override fun cancel(): Boolean {
            stopped = true
            timer.cancel()
            return super.cancel()
        }
    }

    // Fires once after 10000 ms on a new Timer thread, which ends when the task is cancelled. The
    // repetition comes only from run() calling save() again.
    timer.schedule(task, 10000)

    saveTimer.value = task
}
