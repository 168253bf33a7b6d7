/*
 * Lays out the mind map editor as a Scaffold with a top bar over a WebView that loads the bundled
 * mind map page. The WebView's onCreated passes it to MindMapWebViewReady with the app view model,
 * the lifecycle owner and the interface state. saveContents takes the editor's content string and
 * writes it, on the IO dispatcher, into the content asset file of the mind map being edited. Only
 * after a save that ran to the end does it call onchange.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.WebView
import com.norlalix.neatify.ui.common.rememberWebViewState
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The editor screen: the top bar above the mind map page, whose bridge is set up in
 * MindMapWebViewReady.
 */
@Composable
fun MindMapEditorPage(
    saveTimer: MutableState<TimerTask?>,
    mindMapViewModel: MindMapViewModel,
    mindMapWebViewInterface: MutableState<MindMapWebViewInterface>,
    coroutineScope: CoroutineScope,
    onchange: () -> Unit,
    client: AccompanistWebViewClient,
    appViewModel: AppViewModel,
    owner: LifecycleOwner
) {
    Scaffold(
        topBar = {
            MindMapTopAppBarContent(saveTimer, mindMapViewModel, mindMapWebViewInterface, coroutineScope, onchange)
        },
        content = { paddingValues ->
            val state = rememberWebViewState("https://appassets.androidplatform.net/assets/noteCore/mindmap/index.html")
            WebView(
                state = state,
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                captureBackPresses = false,
                onCreated = { MindMapWebViewReady(appViewModel, owner, mindMapWebViewInterface, it) },
                client = client,
            )
        }
    )
}

/**
 * Writes the editor's content into the edited mind map's content asset, then calls onchange. A
 * "null" result (no content) is not saved.
 */
internal suspend fun saveContents(contentStr: String, model: MindMapViewModel, onchange: () -> Unit) {
    // Each failed check returns false from the block, so onchange runs only after a save that
    // reached every step.
    val saved = withContext(Dispatchers.IO) {
        // No mind map under edit, a literal "null" string, or no asset row for contentId each stop
        // the save before anything is written.
        val mindMap = model.editMindMap ?: return@withContext false
        if (contentStr == "null") return@withContext false
        val asset = DbManager.assetDao().getById(mindMap.contentId) ?: return@withContext false
        val tempFile = User.tempFile
        // Written to User.tempFile first, then renamed onto the asset's path, built from
        // asset.pageId and asset.name.
        tempFile.writeText(contentStr)
        tempFile.renameTo(User.getAssetFile(asset.pageId, asset.name))
        // The asset and mind map records are updated only after the file has been moved into
        // place.
        AssetViewModel.instance.update(asset)
        model.update(mindMap)
        true
    }
    // Runs back on the caller's dispatcher, since withContext returns to the calling context.
    if (saved) onchange()
}
