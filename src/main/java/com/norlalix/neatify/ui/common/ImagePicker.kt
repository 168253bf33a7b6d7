/*
 * Offers three ways to import images (a gallery pick intent, the system visual media picker and
 * the camera) from either a dialog or an anchored context menu, and delivers each result as a list
 * of local Files. The composable registers one launcher per source, and each menu item first
 * passes its permission group through checkHasPermission before launching. Results are converted
 * on the IO dispatcher, and onResult is invoked from that background context, so callers must not
 * assume the main thread. The camera path shares photoUri: pickFromCamera sets it before
 * launching, the TakePicture callback reads it, and rememberSaveable keeps it across activity
 * recreation.
 */
package com.norlalix.neatify.ui.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.norlalix.neatify.R
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller's expanded state is handed to the menu, which resets it to false on dismiss.
 * Type.Dialog selects CommonDialogMenu and ignores dpOffset; any other Type uses CommonContextMenu
 * at dpOffset. multiple affects only the album intent and which picker contract the content
 * launcher uses; the camera yields at most one file.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun BoxScope.ImagePicker(
    expanded: MutableState<Boolean>,
    dpOffset: DpOffset,
    type: Type = Type.ContextMenu,
    multiple: Boolean = true,
    onResult: (List<File>) -> Unit
) {

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val photoUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    // The storage group depends on the API level. Below 33 (TIRAMISU) it requests legacy read and
    // write external storage; from 33 on it requests READ_MEDIA_IMAGES only.
    val storePermissionsState = rememberMultiplePermissionsState(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        } else {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        }
    )

    // Below API 33 the camera group also carries the legacy storage permissions; from 33 on it
    // asks for CAMERA alone.
    val cameraPermissionsState = rememberMultiplePermissionsState(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        } else {
            listOf(Manifest.permission.CAMERA)
        }
    )


    // Backs the album item. The raw ActivityResult is passed unchanged to
    // CommonUtils.getFilesFromActivityResult off the main thread, and whatever list comes back is
    // forwarded.
    val imageLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val files = CommonUtils.getFilesFromActivityResult(context, result)
                onResult(files)
            }
        }
    }
    // The two branches register different contracts with different result types, a list of Uris
    // versus a single nullable Uri. pickFromContent accepts a star-projected launcher so that
    // either one fits.
    val contentLauncher = if (multiple) {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickMultipleVisualMedia(),
            onResult = { uris ->
                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        val files = mutableListOf<File>()
                        uris.forEach {
                            // A Uri that fails conversion returns null and is skipped by returning
                            // from the forEach lambda. For example, three picks with one failure
                            // deliver two files, and a cancelled pick still calls onResult with an
                            // empty list.
                            files.add(FileUtils.uriToTempFile(context, it) ?: return@forEach)
                        }
                        onResult(files)
                    }
                }
            }
        )
    } else {
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri ->
                uri ?: return@rememberLauncherForActivityResult
                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        val files = mutableListOf<File>()
                        // If conversion fails, onResult still runs, with an empty list.
                        FileUtils.uriToTempFile(context, uri)?.let { files.add(it) }
                        onResult(files)
                    }
                }
            }
        )
    }

    // TakePicture writes into the Uri it was launched with and returns true on success. On cancel
    // or failure, or if photoUri is null, nothing is delivered.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it && photoUri.value != null) {
            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    val files = mutableListOf<File>()
                    // The provider-backed capture is copied into a temp File the same way as the
                    // picker results.
                    FileUtils.uriToTempFile(context, photoUri.value!!)?.let { file -> files.add(file) }
                    onResult(files)
                }
            }
        }
    }

    // Both branches build the same three items in the same order; only the container and its
    // dismissal handling differ.
    when (type) {
        Type.Dialog -> {
            CommonDialogMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                items = listOf(
                    CommonContextMenuItem(
                        title = stringResource(R.string.import_from_photo_album),
                        onClick = {
                            pickFromAlbum(
                                launcher = imageLauncher,
                                multiple = multiple,
                                permissionsState = storePermissionsState
                            )
                        }
                    ),
                    CommonContextMenuItem(
                        title = stringResource(R.string.import_from_file_manager),
                        onClick = {
                            pickFromContent(
                                launcher = contentLauncher,
                                permissionsState = storePermissionsState
                            )
                        }
                    ),
                    CommonContextMenuItem(
                        title = stringResource(R.string.import_from_camera),
                        onClick = {
                            pickFromCamera(
                                launcher = cameraLauncher,
                                context = context,
                                photoUri = photoUri,
                                permissionsState = cameraPermissionsState
                            )
                        }
                    ),
                ),
            )


        }
        else -> {
            CommonContextMenu(
                expanded = expanded,
                offset = dpOffset,
                items =  listOf(
                    CommonContextMenuItem(
                        title = stringResource(R.string.import_from_photo_album),
                        onClick = {
                            pickFromAlbum(
                                launcher = imageLauncher,
                                permissionsState = storePermissionsState,
                                multiple = multiple
                            )
                        }
                    ),
                    CommonContextMenuItem(
                        title = stringResource(R.string.import_from_file_manager),
                        onClick = {
                            pickFromContent(
                                launcher = contentLauncher,
                                permissionsState = storePermissionsState
                            )
                        }
                    ),
                    CommonContextMenuItem(
                        title = stringResource(R.string.import_from_camera),
                        onClick = {
                            pickFromCamera(
                                launcher = cameraLauncher,
                                context = context,
                                permissionsState = cameraPermissionsState,
                                photoUri = photoUri
                            )
                        }
                    ),
                ),
            )

        }
    }

}

@OptIn(ExperimentalPermissionsApi::class)
private fun pickFromAlbum(
    multiple: Boolean,
    permissionsState: MultiplePermissionsState,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // If any permission is missing, a request is launched and the pick is skipped. The user has to
    // tap the item again after granting, because nothing resumes automatically.
    if (checkHasPermission(permissionsState)) {
        // ACTION_PICK on the external images collection; EXTRA_ALLOW_MULTIPLE is added only when
        // multiple is true.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        launcher.launch(intent)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
private fun pickFromContent(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
                            permissionsState: MultiplePermissionsState) {
    if (checkHasPermission(permissionsState)) {
        // The request is always ImageOnly, while the launcher's contract decides whether one or
        // several items come back.
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

@OptIn(ExperimentalPermissionsApi::class)
private fun pickFromCamera(launcher: ManagedActivityResultLauncher<Uri, Boolean>,
                           context: Context, photoUri: MutableState<Uri?>,
                           permissionsState: MultiplePermissionsState) {
    if (checkHasPermission(permissionsState)) {
        // Each capture gets a fresh file Uri. It is stored before launching so the result callback
        // can find it, even after recreation.
        photoUri.value = getPhotoFileUri(context)
        launcher.launch(photoUri.value!!)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
fun checkHasPermission(storePermissionsState: MultiplePermissionsState): Boolean {
    // if has permission, continue
    return if (storePermissionsState.allPermissionsGranted) {
        true
    } else {
        storePermissionsState.launchMultiplePermissionRequest()
        false
    }
}

fun getPhotoFileUri(context: Context): Uri {
    // The name is the current millis plus a random part with a .png suffix, created inside
    // User.cacheDir.
    val photoFile: File = File.createTempFile(System.currentTimeMillis().toString(), ".png", User.cacheDir)
    photoFile.createNewFile()
    photoFile.deleteOnExit()
    // The authority string must match a FileProvider declared in the manifest, and User.cacheDir
    // must lie under one of its configured paths; otherwise getUriForFile throws
    // IllegalArgumentException.
    return FileProvider.getUriForFile(context, "com.norlalix.neatify.provider", photoFile)
}
