/*
 * Shows a WebView-based mind-map editor while the view model's showMindMapEditor flag is true,
 * fading it in and out. It builds an asset loader that serves app assets, resources, internal
 * files, system fonts and the font directory to the page. One MindMapWebViewInterface is kept
 * across recompositions, and the current theme name is pushed into the page once the page reports
 * it is ready. Contents are read with window.fnmm.getContents() and passed to saveContents on a
 * coroutine. This happens on back press and from a self-rescheduling timer that starts when the
 * editor content enters composition and is cancelled when it leaves.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.webkit.WebViewAssetLoader
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.FontPathHandler
import com.norlalix.neatify.ui.common.SystemPathHandler
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MindMapEditor(onchange: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val mindMapViewModel = MindMapViewModel.getInstance()
    val show = mindMapViewModel.showMindMapEditor.observeAsState(false)
    val appViewModel = AppViewModel.getInstance()
    val owner = LocalLifecycleOwner.current
    AnimatedVisibility(
        visible = show.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Assigned on every composition of the visible content, so the view model keeps the latest
        // lambda.
        mindMapViewModel.onchange = onchange
        // remember keeps one interface instance, while uriHandler, context and launcher below are
        // reassigned on each composition.
        val mindMapWebViewInterface = remember {
            mutableStateOf(MindMapWebViewInterface())
        }
        val context = LocalContext.current
        // A new loader is built on every recomposition, but only the first reaches the page,
        // because the client is remembered.
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
            .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
            .addPathHandler(
                "/files/", WebViewAssetLoader.InternalStoragePathHandler(
                    context, User.filesDir
                )
            )
            .addPathHandler("/system/fonts/", SystemPathHandler())
            .addPathHandler(
                "${User.fontDir.path}/", FontPathHandler()
            )
            .build()

        val client = remember {
            AccompanistWebViewClient(assetLoader)
        }
        // Holds the currently scheduled autosave task, so back press and disposal can cancel the
        // chain.
        val saveTimer = remember {
            mutableStateOf<TimerTask?>(null)
        }
        val themeName = appViewModel.themeName.observeAsState("defaultTheme")
        // Skipped until the page reports init; a theme change recomposes and sends the new name.
        if (mindMapWebViewInterface.value.isInit) {
            mindMapWebViewInterface.value.evaluateJavascript("window.fnmm.setThemeName('${themeName.value}')")
        }
        // The pending timer is cancelled first, so only this final save runs before the editor is
        // hidden.
        BackHandler {
            saveTimer.value?.cancel()
            saveFromMindMapEditor(mindMapWebViewInterface, coroutineScope, mindMapViewModel, onchange)
            mindMapViewModel.showMindMapEditor.postValue(false)
        }
        // The Unit key starts the autosave chain once each time this content enters composition.
        LaunchedEffect(Unit) {
            save(mindMapWebViewInterface, coroutineScope, mindMapViewModel, onchange, saveTimer)
        }
        DisposableEffect(Unit) {
            onDispose {
                saveTimer.value?.cancel()
            }
        }
        mindMapWebViewInterface.value.uriHandler = LocalUriHandler.current
        mindMapWebViewInterface.value.context = context
        val launcher =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri ->
                MindMapImportCallback(context, appViewModel, coroutineScope, mindMapWebViewInterface)(uri)
            }
        mindMapWebViewInterface.value.launcher = launcher
        CommonPagePadding {
            MindMapEditorPage(
                saveTimer,
                mindMapViewModel,
                mindMapWebViewInterface,
                coroutineScope,
                onchange,
                client,
                appViewModel,
                owner
            )
        }
    }
}

internal fun saveFromMindMapEditor(
    mindMapWebViewInterface: MutableState<MindMapWebViewInterface>,
    scope: CoroutineScope,
    model: MindMapViewModel,
    onchange: () -> Unit
) {
    // post moves the call onto the WebView's UI thread, which evaluateJavascript needs when this
    // runs from the Timer thread.
    mindMapWebViewInterface.value.webView.post {
        mindMapWebViewInterface.value.webView.evaluateJavascript("window.fnmm.getContents()") {
            scope.launch {
                saveContents(it, model, onchange)
            }
        }
    }
}

// Saves the contents every 10 seconds, rescheduling itself after each run.
private fun save(
    mindMapWebViewInterface: MutableState<MindMapWebViewInterface>,
    scope: CoroutineScope,
    model: MindMapViewModel,
    onchange: () -> Unit,
    saveTimer: MutableState<TimerTask?>
) {
    // Cancelling the previous task also cancels its Timer through the override below.
    saveTimer.value?.cancel()
    val timer = Timer()
    // Each scheduling creates its own Timer. For example, task A runs at 10 s, and its run calls
    // save, which cancels A and its Timer and schedules task B on a new Timer at 20 s.
    val task = object : TimerTask() {
        @Volatile
        private var stopped = false

        override fun run() {
            saveFromMindMapEditor(mindMapWebViewInterface, scope, model, onchange)
            // If cancel ran while this task was saving, no next task is scheduled, and the chain
            // ends.
            if (!stopped) {
                save(mindMapWebViewInterface, scope, model, onchange, saveTimer)
            }
        }

        override fun cancel(): Boolean {
            stopped = true
            timer.cancel()
            return super.cancel()
        }
    }
    // A one-shot delay of 10000 ms; repetition comes only from run calling save again.
    timer.schedule(task, 10000)
    saveTimer.value = task
}


internal fun uploadImageFromAlbum(
    asset: AssetModel,
    assetPath: String,
    mindMapWebViewInterface: MutableState<MindMapWebViewInterface>
) {
    // Passes the asset id and path to the page callback as two single-quoted string arguments.
    mindMapWebViewInterface.value.evaluateJavascript(
        "window.fnmm.uploadImageFromAlbumCallback(" + "'${asset.id}'," + "'$assetPath'" + ")"
    )
}
