/*
 * Adds a toolbar button that inserts a video into the selected page's note editor, either from
 * device storage or from a link. The device path checks permissions and opens the system picker
 * for videos only. The chosen content is copied to a temp file off the main thread, checked
 * against import limits, and stored as an asset of the page. The editor then receives
 * execCommand('video', assetId). The link path shows InsertVideoDialog and either resolves the URL
 * through UrlParser behind a loading dialog or inserts it directly. Remembered state flags for the
 * menu, the dialog and loading are shared by these callbacks.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.norlalix.neatify.R
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonDialogMenu
import com.norlalix.neatify.ui.common.checkHasPermission
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.dialog.InsertVideoDialog
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.urlParser.UrlParser
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Escapes a value for use inside a single-quoted JavaScript string literal
private fun escapeJsString(value: String): String =
    value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

/**
 * The three visibility flags are held with remember, so they keep their values across
 * recompositions and can be flipped from the picker, menu and dialog callbacks.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ToolbarItemVideo(noteWebViewInterface: NoteWebViewInterface) {
    val appViewModel = AppViewModel.instance
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val contextMenuVisible = remember { mutableStateOf(false) }
    val insertVideoDialogVisible = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }

    // Request necessary permissions
    val permissions = mutableListOf<String>()
    // Below API 33 access goes through the read and write external storage permissions; from API
    // 33 only the granular video permission is requested.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    } else {
        permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
    }
    // The list is rebuilt on every recomposition, but its contents depend only on the SDK version,
    // so the permission state always sees the same set.
    val permissionState = rememberMultiplePermissionsState(permissions = permissions)

    // Launcher for PhotoPicker
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // If no page is selected, the picked video is dropped without feedback, because the
            // asset needs a page id.
            val pageItem = PageViewModel.instance.selPage.value ?: return@rememberLauncherForActivityResult
            scope.launch {
                // The uri is copied to a temp file on the IO dispatcher; a null result ends the
                // coroutine with nothing stored or inserted.
                val tempFile = withContext(Dispatchers.IO) {
                    FileUtils.uriToTempFile(context, uri)
                } ?: return@launch

                // Check whether the file can be imported
                val isPro = appViewModel.isPro.value!!
                // The single file size is passed as a one-element list together with the media
                // path and the "page" scope; a false answer stops the import before any asset is
                // created.
                val res = CommonUtils.canImport(
                    context,
                    isPro,
                    "page",
                    listOf(tempFile.length()),
                    mediaPath = tempFile.absolutePath,
                )
                if (!res) {
                    return@launch
                }
                // The page id is used as both pageId and parentId with parentType "page", so the
                // asset hangs directly off the page.
                val asset = AssetViewModel.instance.insert(context = context, file = tempFile, pageId = pageItem.id, parentId = pageItem.id, parentType = "page")
                if (asset != null) {
                    // The stored file is looked up by page id and asset name and must exist on
                    // disk before the editor is told to embed it by asset id.
                    val assetFile = User.getAssetFile(asset.pageId, asset.name)
                    if (assetFile.exists()) {
                        withContext(Dispatchers.Main) {
                            noteWebViewInterface.evaluateJavascript("execCommand('video', '${asset.id}')")
                        }
                    }
                }
            }
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        ToolbarItem(
            FaRegularIcon.videoPlus,
            onClick = {
                contextMenuVisible.value = true
            },
        )
        CommonDialogMenu(
            expanded = contextMenuVisible.value,
            items = listOf(
                // Insert video from device storage
                CommonContextMenuItem(
                    title = stringResource(id = R.string.import_from_device),
                    onClick = {
                        // Reset menu visibility
                        contextMenuVisible.value = false

                        // Launch the video picker
                        if (checkHasPermission(permissionState)) {
                            // The picker only opens when checkHasPermission returns true;
                            // otherwise the tap just closes the menu.
                            launcher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
                            )
                        }
                        contextMenuVisible.value = false
                    }
                ),

                // Insert video from link
                CommonContextMenuItem(
                    title = stringResource(id = R.string.import_from_link),
                    onClick = {
                        // Reset menu visibility
                        contextMenuVisible.value = false

                        // Show Insert Video dialog
                        insertVideoDialogVisible.value = true
                    }
                ),
            ),
            onDismissRequest = { contextMenuVisible.value = false },
        )

        // Insert Video dialog
        if (insertVideoDialogVisible.value) {
            InsertVideoDialog(
                onCancel = {
                    insertVideoDialogVisible.value = false
                },
                onSubmit = { url, hasUrlParser ->
                    if (hasUrlParser) {
                        // Show loading dialog while parsing URL
                        scope.launch {
                            // The loading flag is raised before parsing starts, so LoadingDialog
                            // covers the whole wait for UrlParser.
                            withContext(Dispatchers.IO) {
                                isLoading.value = true
                                // The parser hands back its result as it; that string, not the
                                // typed URL, is escaped and passed to the editor.
                                UrlParser.from(url) {
                                    scope.launch {
                                        withContext(Dispatchers.Main) {
                                            noteWebViewInterface.evaluateJavascript("execCommand('video', '${escapeJsString(it)}')")
                                            insertVideoDialogVisible.value = false
                                        }
                                        // Loading is cleared only after the Main block has run, so
                                        // the dialog closes before the spinner disappears.
                                        isLoading.value = false
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a parser, the raw URL is escaped for the single-quoted
                        // JavaScript argument and inserted at once, with no loading step.
                        noteWebViewInterface.evaluateJavascript("execCommand('video', '${escapeJsString(url)}')")
                        insertVideoDialogVisible.value = false
                    }
                }
            )
        }

        // Loading dialog
        LoadingDialog(isLoading)
    }
}
