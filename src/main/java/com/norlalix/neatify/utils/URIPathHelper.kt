package com.norlalix.neatify.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Name, size and MIME type of a picked or shared Uri (content:// or file://).
 */
class URIPathHelper {
    class UriFileData(val name: String, val size: Long)

    /**
     * Null when the Uri cannot be queried. The name is reduced to its last path segment.
     */
    fun getUriFileData(context: Context, uri: Uri): UriFileData? {
        if (uri.scheme == "file") {
            val file = File(uri.path ?: return null)
            return if (file.exists()) UriFileData(file.name, file.length()) else null
        }
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            val name = if (nameIndex >= 0) cursor.getString(nameIndex) ?: "" else ""
            val size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
            return UriFileData(File(name).name, size)
        }
        return null
    }

    fun getName(context: Context, uri: Uri): String {
        return getUriFileData(context, uri)?.name ?: ""
    }

    fun getMimeType(context: Context, uri: Uri): String {
        return context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(getName(context, uri)).extension.lowercase())
            ?: ""
    }
}
