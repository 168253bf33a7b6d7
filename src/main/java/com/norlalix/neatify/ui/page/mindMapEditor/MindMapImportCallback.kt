/*
 * Handles the URI returned by a file picker in the mind map editor. It checks the import limits,
 * stores the file as an asset of the mind map being edited, and passes a web view URL for that
 * asset to the editor. The work runs in the given coroutine scope and switches to the main thread
 * only for the editor call.
 */
package com.norlalix.neatify.ui.page.mindMapEditor

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.URIPathHelper
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.models.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MindMapImportCallback(
    private val context: Context,
    private val appViewModel: AppViewModel,
    private val coroutineScope: CoroutineScope,
    private val mindMapWebViewInterface: MutableState<MindMapWebViewInterface>
) : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        if (uri != null) {
            // If no mind map is being edited there is nothing to attach the asset to, so the pick
            // is dropped without notice.
            val mindMap = MindMapViewModel.getInstance().editMindMap ?: return
            val fileData = URIPathHelper().getUriFileData(context, uri) ?: return
            // The pro flag and the size of the single picked file, wrapped in a one-element list,
            // decide whether the import is allowed.
            if (CommonUtils.canImport(context, appViewModel.isPro.value!!, "page", listOf(fileData.size))) {
                coroutineScope.launch {
                    val asset = AssetViewModel.getInstance().insert(
                        context,
                        uri,
                        pageId = mindMap.pageId,
                        parentId = mindMap.id,
                        parentType = "mindMap"
                    )
                    if (asset != null) {
                        val file = User.getAssetFile(asset.pageId, asset.name)
                        if (file.exists()) {
                            // Map the local file path onto the WebView asset loader domain
                            val src = file.path.replace(
                                User.filesDir.path,
                                "https://appassets.androidplatform.net/files"
                            )
                            // The editor call runs on the main thread, where Android web views
                            // must be accessed.
                            withContext(Dispatchers.Main) {
                                uploadImageFromAlbum(
                                    asset,
                                    src,
                                    mindMapWebViewInterface
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
