/*
 * Moves bytes between content URIs, app files, Base64 text, bitmaps, bundled assets and downloads,
 * and writes several of the results into User.tempDir. Temp names come from the URI's display
 * name, a caller-given name, or the current epoch milliseconds plus an optional extension. Most
 * helpers pair streams in use blocks so both ends close on success or failure, and several return
 * null when the target file does not exist afterwards. saveRemoteToTempFile sends appassets URLs
 * to a local copy confined under User.filesDir and hands other URLs to ApiViewModel's download
 * callback.
 */
package com.norlalix.neatify.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap
import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.ApiViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Date

object FileUtils {

    /**
     * The copy takes the name URIPathHelper reports; an empty name returns null without opening
     * the URI.
     */
    fun uriToTempFile(context: Context, uri: Uri): File? {
        val file = URIPathHelper().getName(context, uri)
        if (file.isNotEmpty()) {
            val tmpFile = File(User.tempDir, file)
            // Deleting first means a null descriptor leaves no file, so the exists check returns
            // null instead of a stale copy from an earlier call with the same name.
            tmpFile.delete()
            context.contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
                parcelFileDescriptor.fileDescriptor?.let { fileDescriptor ->
                    FileInputStream(fileDescriptor).use { inputStream ->
                        tmpFile.outputStream().use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
            }

            if (tmpFile.exists()) {
                return tmpFile
            }
        }
        return null
    }

    /**
     * Overwrites the given file; nothing is written when the resolver yields no descriptor.
     */
    fun uriToFile(context: Context, uri: Uri, file: File) {
        context.contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
            parcelFileDescriptor.fileDescriptor?.let { fileDescriptor ->
                FileInputStream(fileDescriptor).use { inputStream ->
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
        }
    }

    fun stringToTempFile(context: Context, str: String): File {
        // The name is epoch milliseconds with no extension.
        val file = File(User.tempDir, Date().time.toString())
        file.writeText(str)
        return file
    }

    fun fileToUri(context: Context, file: File, uri: Uri) {
        // Opened in "rw" mode; if the resolver yields no descriptor the call does nothing.
        context.contentResolver.openFileDescriptor(uri, "rw")?.use { parcelFileDescriptor ->
            parcelFileDescriptor.fileDescriptor?.let { writeFileDescriptor ->
                FileInputStream(file).use { inputStream ->
                    FileOutputStream(writeFileDescriptor).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
        }
    }

    fun base64ToTempFile(fileName: String, base64: String): File? {
        val file = File(User.tempDir, fileName)
        // Base64.decode rejects malformed input with IllegalArgumentException, which is not caught
        // here; writeBytes replaces any existing file of that name.
        val byteArray = Base64.decode(base64, Base64.DEFAULT)
        file.writeBytes(byteArray)
        return if (file.exists()) {
            file
        } else {
            null
        }
    }

    fun bitMapToTempFile(fileName: String, bitmap: Bitmap): File? {
        val file = File(User.tempDir, fileName)
        // Removing an earlier file first keeps a failed compress from returning old content.
        file.delete()
        try {
            FileOutputStream(file.absolutePath).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                // PNG is a lossless format, the compression factor (100) is ignored
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return if (file.exists()) {
            file
        } else {
            null
        }

    }

    /**
     * Decodes the file and re-encodes it as JPEG at quality 100 in the public Pictures folder.
     * From Android Q it inserts a MediaStore row, and on older versions it writes the file
     * directly.
     */
    fun saveMediaToStorage(context: Context, file: File, callback: (() -> Unit)? = null) {
        val bitmap = BitmapFactory.decodeFile(file.path)
        val filename = file.name
        var fos: OutputStream? = null
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    // Fixed to image/jpeg because the bitmap is always re-encoded as JPEG below.
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES
                    )
                }
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // fos stays null if the insert returns no URI, so nothing is written and the
                // callback is skipped.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
        }
        fos?.use {
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                it
            )
            // Runs only after a stream was opened, and before use closes it.
            callback?.let { it() }
        }
    }

    fun saveRemoteLocalToTempFile(url: String): File? {
        return try {
            // Maps the WebView asset host onto User.filesDir, e.g. ".../files/img/a.png?t=9"
            // becomes filesDir/img/a.png.
            val path = url.replace(
                "https://appassets.androidplatform.net/files", User.filesDir.path
            )
            // Drop the cache-busting "t" query parameter
            val cleanPath = path.replace(Regex("[?&]t=[^&]*"), "")
            // canonicalFile resolves ".." and symlinks before the containment check.
            val file = File(cleanPath).canonicalFile
            val baseDir = User.filesDir.canonicalFile
            // The appended separator rejects baseDir itself and sibling paths such as a "files2"
            // directory that only share the prefix.
            if (!file.path.startsWith(baseDir.path + File.separator)) {
                return null
            }

            // An extension still holding query text is dropped, e.g. "png?x=1" gives "", while
            // "png" gives ".png".
            val ext = file.extension.let { if (it.contains("?") || it.contains("=")) "" else it }
                .let { if (it.isNotEmpty()) ".$it" else it }

            val tempFile = File(User.tempDir, Date().time.toString() + ext)

            // A missing source throws and is caught below, giving null.
            file.copyTo(tempFile, true)
            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveRemoteToTempFile(url: String, callback: (File?) -> Unit) {
        // Local URLs call back synchronously, before this method returns.
        if (url.startsWith("https://appassets.androidplatform.net/files")) {
            callback(saveRemoteLocalToTempFile(url))
            return
        }
        ApiViewModel.instance.downloadFileWithUrl(url) { response ->
            if (response != null) {
                try {
                    // Built from the URL's last segment, so "pic.jpg" gives ".jpg" and
                    // "pic.jpg?s=2" gives no extension.
                    val ext = File(url).extension.let {
                        if (it.contains("?") || it.contains("=")) "" else it
                    }.let {
                        if (it.isNotEmpty()) ".$it" else it
                    }
                    val file = File(User.tempDir, Date().time.toString() + ext)
                    response.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            while (input.read(buffer).also { bytesRead = it } != -1) {
                                output.write(buffer, 0, bytesRead)
                            }
                            output.flush()
                        }
                    }
                    if (file.exists()) {
                        callback(file)
                        // Returning here stops the callback(null) below from running a second
                        // time.
                        return@downloadFileWithUrl
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Reached for a null response, a missing file, or an IOException; other exception
            // types are not caught.
            callback(null)
        }
    }

    fun copyAssets(context: Context, assetName: String, outputFile: File) {
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            input = context.assets.open(assetName)
            output = outputFile.outputStream()
            copyFile(input, output)
        } catch (e: IOException) {
            Log.e("tag", "Failed to copy asset file: $assetName", e)
        } finally {
            // Each stream closes in its own try so a failure closing input still lets output
            // close; a failed copy may leave a partial outputFile.
            try {
                input?.close()
            } catch (e: IOException) {
            }
            try {
                output?.close()
            } catch (e: IOException) {
            }
        }
    }

    private fun copyFile(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
    }


    /**
     * Depth-first, so children go before their parent directory. deleteSelf applies only to the
     * top entry, because children are always passed true.
     */
    fun deleteRecursive(fileOrDirectory: File, deleteSelf: Boolean = true, useTimer: Boolean = false) {
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()!!.forEach { child ->
                deleteRecursive(child, true, useTimer)
            }
        }
        if (deleteSelf) {
            val date = Date()
            // With useTimer, only entries last modified more than 5 minutes (300000 ms) ago are
            // deleted. A directory holding a newer child stays, because a non-empty directory
            // cannot be deleted.
            if (!useTimer || (date.time - fileOrDirectory.lastModified()) > 60000*5) {
                fileOrDirectory.delete()
            }
        }
    }

    fun getFileMD5(file: File): String {
        try {
            val MD5 = "MD5"
            val digest = MessageDigest.getInstance(MD5)
            // Reads in 10 MiB chunks, so large files are never fully loaded into memory.
            val dataBytes = 1024 * 1024 * 10
            file.inputStream().use { input ->
                val buffer = ByteArray(dataBytes)
                var bytesRead = input.read(buffer)
                while (bytesRead > 0) {
                    digest.update(buffer, 0, bytesRead)
                    bytesRead = input.read(buffer)
                }
            }
            // Signum 1 keeps the value positive, and toString(16) drops leading zeros. A digest
            // starting with byte 0x0a yields 31 characters, and the padding restores 32.
            val md5 = BigInteger(1, digest.digest()).toString(16)
            return  when (md5.length < 32) {
                true -> {
                    val sb = StringBuilder()
                    repeat(32 - md5.length) {
                        sb.append("0")
                    }
                    sb.append(md5)
                    sb.toString()
                }
                false -> md5
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An empty string signals any failure, such as an unreadable file.
            return ""
        }
    }

    private fun getMimeType(url: String): String? {
        var type: String? = null
        // The extension is taken from the path text, so an unmapped or missing extension leaves
        // type null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        return type
    }

    fun fileToDataUrl(file: File): String? {
        if (file.exists()) {
            val absolutePath = file.absolutePath
            var mimeType = getMimeType(absolutePath)
            // Unknown types default to image/png.
            mimeType = mimeType ?: "image/png"
            // NO_WRAP keeps the data URL on one line; the whole file is read into memory.
            val base64 = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            return "data:$mimeType;base64,$base64"
        }
        return null
    }
}
