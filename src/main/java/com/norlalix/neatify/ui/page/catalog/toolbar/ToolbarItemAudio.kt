/*
 * Shows a toolbar button that lets a Pro user pick or record an audio file, import it into the
 * selected page and insert it into the note editor. A tap by a non-Pro user removes focus from the
 * editor and asks for the purchase dialog instead. The button's click builds a chooser intent, and
 * the launcher registered during composition receives the result. That result moves through the
 * import check and asset insert on the IO dispatcher, then returns to the main thread to call into
 * the editor.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.ProWidget
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.URIPathHelper
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Escapes a value for use inside a single-quoted JavaScript string literal.
private fun escapeJs(value: String): String = value.replace("\\", "\\\\").replace("'", "\\'")

@Composable
fun ToolbarItemAudio(noteWebViewInterface: NoteWebViewInterface) {
    val appViewModel = AppViewModel.instance
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Registered during composition so the chooser started by the click handler below delivers its
    // result here; a cancelled pick (non-OK result code) does nothing.
    val openAudioLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            onResult = { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    scope.launch {
                        withContext(Dispatchers.IO) {

                            // Each of these steps ends the import silently when it yields null: no
                            // URI, no selected page, no readable file data, or no temporary copy.
                            val uri = result.data?.data ?: return@withContext
                            val selPage = PageViewModel.instance.selPage.value ?: return@withContext
                            val fileData = URIPathHelper().getUriFileData(context, uri) ?: return@withContext
                            val tempFile = FileUtils.uriToTempFile(context, uri) ?: return@withContext
                            val isPro = appViewModel.isPro.value!!

                            // The size list and temp path are checked under the "page" scope with
                            // the current Pro flag; a false result stops before any asset is
                            // created.
                            if (!CommonUtils.canImport(
                                    context, isPro, "page",
                                    listOf(
                                        fileData.size
                                    ), mediaPath = tempFile.absolutePath
                                )
                            ) {
                                return@withContext
                            }

                            // The selected page is both parent and owning page of the new asset,
                            // and a null insert result ends the import.
                            val asset = AssetViewModel.instance.insert(
                                context,
                                file = tempFile,
                                parentId = selPage.id,
                                pageId = selPage.id,
                                parentType = "page"
                            ) ?: return@withContext

                            // Map the local file path onto the WebView asset loader URL
                            val path = User.getAssetFile(asset.pageId, asset.name).also {
                                if (!it.exists()) {
                                    return@withContext
                                }
                            }.path.replace(
                                User.filesDir.path,
                                "https://appassets.androidplatform.net/files"
                            )

                            // The editor call is made on the main thread. The file name and path
                            // pass through escapeJs so a quote or backslash in them cannot end the
                            // JavaScript string early.
                            withContext(Dispatchers.Main) {
                                noteWebViewInterface.evaluateJavascript(
                                    "execCommand('audio', '${asset.id}', '${escapeJs(fileData.name.toString())}', '${escapeJs(path)}')"
                                )
                            }
                        }
                    }
                }
            }
        )

    Box(contentAlignment = Alignment.TopStart) {
        // The click either gates on Pro status or opens a chooser whose main option is the
        // open-document audio picker, with the record-sound action offered as an extra initial
        // choice.
        ToolbarItem(
            icon = FaRegularIcon.microphoneLines,
            onClick = {
                if (appViewModel.isPro.value != true) {
                    // Removes focus from the editor before the purchase dialog is requested.
                    noteWebViewInterface.evaluateJavascript("window.quill.blur()")
                    // postValue queues the dialog config with the Pro feature string instead of
                    // setting it at once.
                    appViewModel.purchaseDialogConfig.postValue(
                        PurchaseDialogConfig(
                            show = true,
                            feature = context.getString(R.string.pro_feature_8)
                        )
                    )
                    return@ToolbarItem
                }

                val audioIntent = Intent()
                audioIntent.type = "audio/*"
                audioIntent.action = Intent.ACTION_OPEN_DOCUMENT
                val recordIntent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, audioIntent)
                chooserIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    context.getString(R.string.import_audio)
                )
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(recordIntent))
                openAudioLauncher.launch(chooserIntent)
            }
        )

        // The Pro badge sits at the button's top-end corner, shifted 5dp down.
        ProWidget(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(0.dp, 5.dp)
        )
    }
}
