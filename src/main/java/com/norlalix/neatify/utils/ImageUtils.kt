/*
 * Wraps image input and output with Android APIs. It builds a chooser that offers camera capture,
 * gallery pick and content pick. It writes a bitmap as a JPEG into the shared Pictures collection,
 * opens a file in an outside viewer, and creates a cached temp file behind a FileProvider Uri. It
 * also runs a gallery selector that copies the chosen images into User.tempDir. The methods share
 * no state: results come back through the given launcher, the returned Uri or the suspended list.
 */
package com.norlalix.neatify.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import com.norlalix.neatify.R
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ImageUtils {
    fun launchImagesPicker(
        context: Context,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        multiple: Boolean = false,
        uri: Uri? = null
    ) {
        // The get-content intent is only offered as an extra choice in the chooser;
        // EXTRA_ALLOW_MULTIPLE lets the source return several images when multiple is true.
        val intent1 = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        }

        // Camera capture is the chooser's main intent; when a Uri is given it goes in EXTRA_OUTPUT
        // as the place the camera app writes the photo, and a Uri like the one from getTempFileUri
        // fits here.
        val intent2 = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            uri?.let {
                putExtra(MediaStore.EXTRA_OUTPUT, it)
            }
        }
        val intent3 =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
            }
        // intent2 is the chooser's target and intent3 and intent1 are added as initial intents, so
        // camera, gallery pick and content pick appear in one dialog; the outcome comes back
        // through the launcher's callback.
        val choser = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, intent2)
            putExtra(Intent.EXTRA_TITLE, context.getString(R.string.import_image))
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent3, intent1))
        }
        launcher.launch(choser)
    }

    fun saveMediaToStorage(context: Context, bitmap: Bitmap) {
        // The name is the current time in milliseconds, so two saves in the same millisecond get
        // the same name.
        val filename = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        // From API 29 the image goes through MediaStore under Pictures using RELATIVE_PATH; older
        // versions write straight into the public Pictures folder as a plain file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If insert returns null or no stream opens, fos stays null and nothing is
                // written.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(imagesDir, filename)
            fos = FileOutputStream(file)
        }
        // use closes the stream even if compress throws; quality 100 is the highest JPEG setting.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    fun systemPreview(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The read grant lets the viewer app open the content Uri that ShareUtils returns.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val type = "image/*"
            val uri = ShareUtils.getUriForFile(context, file)
            setDataAndType(uri, type)
        }
        context.startActivity(intent)
    }

    fun getTempFileUri(context: Context): Uri {
        // The temp name starts with the current time and ends in .jpg; deleteOnExit removes it
        // only if the process ends normally.
        val tmpFile = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", User.cacheDir)
        tmpFile.createNewFile()
        tmpFile.deleteOnExit()
        //authorities来自AndroidMainfest中的authorities属性
        return FileProvider.getUriForFile(context, "com.norlalix.neatify.provider", tmpFile)
    }

    /**
     * Turns the selector's callback into a suspend function: the coroutine resumes once, from
     * either onResult or onCancel, with the copied files.
     */
    suspend fun pictureSelector(context: Context): List<File> = suspendCoroutine {
        val mutableList = mutableListOf<File>()
        // At most 99 images can be chosen, with CoilEngine loading the thumbnails.
        PictureSelector.create(context)
            //只选图片
            .openGallery(1)
            .setImageEngine(CoilEngine())
            .setMaxSelectNum(99)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.forEachIndexed { index, localMedia ->
                        // Each image gets its own folder by its place in the pick, so two images
                        // with the same name from different folders stay apart.
                        with(File(File(User.tempDir, index.toString()).apply { mkdirs() }, localMedia.fileName)) {
                            // copyTo without overwrite throws if the target exists, so any file
                            // with the same name in that folder is removed first. An image that
                            // can't be copied is left out, so the pick still resumes.
                            delete()
                            try {
                                // realPath is read as a plain file path.
                                File(localMedia.realPath).copyTo(this)
                                mutableList.add(this)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Resumes only after every pick has been tried; for example, a pick of 3
                    // images where one fails to copy resumes with a list of 2.
                    it.resume(mutableList)
                }

                override fun onCancel() {
                    // mutableList is still empty here, so a cancelled pick resumes with an empty
                    // list.
                    it.resume(mutableList)
                }
            })
    }
}
