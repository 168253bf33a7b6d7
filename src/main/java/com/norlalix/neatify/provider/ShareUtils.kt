/*
 * Turns local files into FileProvider content URIs and opens system share choosers for one or
 * several images. It also grants URI access to the apps that resolve an intent, and tells whether
 * any path lies under the external storage root. Both share methods build each URI through
 * getUriForFile before putting it in EXTRA_STREAM. The object holds no state.
 */
package com.norlalix.neatify.provider

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

object ShareUtils {

    fun getUriForFile(context: Context, file: File): Uri {
        // The authority is the package name plus ".provider", the FileProvider the manifest
        // declares. For example, package "com.example.app" gives "com.example.app.provider".
        val authority = context.packageName + ".provider"
        return FileProvider.getUriForFile(context, authority, file)
    }

    /**
     * Sends one image through ACTION_SEND with a temporary read grant on its content URI, and
     * titles the chooser with the file's name, for example "photo.jpg".
     */
    fun shareImageFile(context: Context, image: File) {
        val it = Intent()
        it.setAction(Intent.ACTION_SEND)
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        it.putExtra(Intent.EXTRA_STREAM, getUriForFile(context, image))
        it.setType("image/*")
        context.startActivity(Intent.createChooser(it, image.name))
    }

    /**
     * For each URI, grants read and write access to the package of every activity matching the
     * intent under MATCH_DEFAULT_ONLY. A null intent or any exception stops the loop silently, and
     * an empty URI list grants nothing.
     */
    fun grantUriPermission(context: Context, uriList: List<Uri>, intent: Intent?) {
        try {
            for (uri in uriList) {
                val packageManager = context.getPackageManager()
                val resInfoList =
                    packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    context.grantUriPermission(
                        resolveInfo.activityInfo.packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Returns true as soon as any path is under external storage; an empty list gives false.
     */
    fun shouldRequestPermission(pathList: List<String>): Boolean {
        for (path in pathList) {
            if (shouldRequestPermission(path)) return true
        }
        return false
    }

    private fun shouldRequestPermission(path: String): Boolean = isPathInExternalStorage(path)

    /**
     * 是否在SD卡上
     */
    private fun isPathInExternalStorage(path: String): Boolean {
        // A plain prefix test: with root "/storage/emulated/0", "/storage/emulated/0/DCIM/a.jpg"
        // matches and "/data/x" does not.
        val absolutePath = Environment.getExternalStorageDirectory().absolutePath
        return path.startsWith(absolutePath)
    }

    fun shareImageFile(context: Context, fileList: List<File>) {
        val fileUrisList = ArrayList<Uri>()
        for (path in fileList) {
            fileUrisList.add(getUriForFile(context, path))
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.setType("image/*")
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUrisList)
        context.startActivity(Intent.createChooser(intent, "Share images"))
    }
}
