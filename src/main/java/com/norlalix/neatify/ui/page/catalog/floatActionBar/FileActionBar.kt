/*
 * Shows a rounded three-button bar that shares, saves or deletes the file asset identified by
 * fileId. Share and save both look the asset up through AssetViewModel; share copies it to
 * User.tempDir under the preview name and hands it to a send chooser, while save opens the system
 * create-document picker and the launcher's callback writes the asset into the chosen location.
 * The launcher must be registered during composition so the save button can start it later, and it
 * shares the coroutine scope with both handlers. Delete only asks the web page's script to act.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.viewModel.AssetViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun FileActionBar(
    noteWebViewInterface: NoteWebViewInterface,
    fileId: String,
    preview: String
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Writes the asset into the document the user picked, then reports success
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result URI, or a cancelled picker, ends here silently with no toast.
                result.data?.data?.let { uri ->
                    coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                            // If the asset file cannot be resolved, nothing is written and no
                            // message is shown.
                            AssetViewModel.instance.getAssetFile(fileId)
                                ?.let { file ->
                                    FileUtils.fileToUri(context, file, uri)
                                    // Toast has to be shown on the main thread, so the work
                                    // switches back from the IO dispatcher.
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(
                                            context,
                                            context.getText(R.string.save_success),
                                            Toast.LENGTH_SHORT
                                        ).show()

                                    }
                                }
                        }
                    }
                }
            }
        }
    Row(
        modifier = Modifier
            .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
            .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ActionBarItem(
            faIcon = FaSolidIcon.share,
            onclick = {
                coroutineScope.launch {
                    // A null asset file makes the tap do nothing.
                    AssetViewModel.instance.getAssetFile(fileId)?.let { file ->
                        val uploadFile = File(User.tempDir, preview)
                        withContext(Dispatchers.IO) {
                            // Overwrite is true, so sharing again with the same preview name
                            // replaces the earlier temp copy instead of throwing.
                            file.copyTo(uploadFile, true)
                        }
                        withContext(Dispatchers.Main) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            // This flag lets the app chosen in the chooser read the stream URI
                            // built from the temp copy.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra(
                                Intent.EXTRA_STREAM,
                                ShareUtils.getUriForFile(context, uploadFile)
                            )
                            // A wildcard application MIME type is sent, so receivers are offered
                            // whatever handles generic application data.
                            intent.type = "application/*"
                            context.startActivity(Intent.createChooser(intent, preview))

                        }

                    }
                }
            }
        )
        ActionBarItem(
            faIcon = FaSolidIcon.arrowDownToLine,
            onclick = {
                coroutineScope.launch {
                    // The lookup here goes by asset record and checks the stored file by page and
                    // name, whereas the launcher callback later resolves the file again through
                    // getAssetFile(fileId).
                    AssetViewModel.instance.getAssetById(fileId)
                        ?.let { assetModel ->
                            val file = User.getAssetFile(assetModel.pageId, assetModel.name)
                            // When the stored file is absent, the picker never opens and the user
                            // gets no feedback.
                            if (file.exists()) {
                                withContext(Dispatchers.Main) {
                                    val intent =
                                        Intent()
                                    intent.type = "*/*"
                                    intent.action = Intent.ACTION_CREATE_DOCUMENT
                                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                                    // The asset's stored name is suggested as the new document's
                                    // title.
                                    intent.putExtra(
                                        Intent.EXTRA_TITLE,
                                        assetModel.name
                                    )
                                    // The picked URI comes back to the launcher callback
                                    // registered above, which performs the actual copy.
                                    launcher.launch(intent)
                                }
                            }
                        }
                }
            }
        )
        ActionBarItem(
            faIcon = FaSolidIcon.trashCan,
            onclick = {
                noteWebViewInterface.apply {
                    // Deletion is passed to the page's exportApi script, with no file removal on
                    // the Kotlin side here.
                    evaluateJavascript("window.exportApi.deleteFile()")
                }
            }
        )
    }
}
