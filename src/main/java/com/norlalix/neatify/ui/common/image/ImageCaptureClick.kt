package com.norlalix.neatify.ui.common.image

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.getPhotoFileUri

/**
 * Opens a chooser of the album (several images) and the camera. The camera writes to a new temp
 * file whose Uri is kept in tempCameraUri for the result handler.
 */
internal class ImageCaptureClick(
    private val context: Context,
    private val imageLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val tempCameraUri: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        val photoUri = getPhotoFileUri(context)
        tempCameraUri.value = photoUri
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        imageLauncher.launch(
            Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        )
    }
}
