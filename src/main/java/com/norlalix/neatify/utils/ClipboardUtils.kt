/*
 * Puts text or files on the system clipboard. Each call replaces the previous primary clip.
 * copyFile wraps one file in a list and goes through copyFiles, which turns files into content
 * URIs through ShareUtils and packs them into one multi-item clip.
 */
package com.norlalix.neatify.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.norlalix.neatify.provider.ShareUtils
import java.io.File

object ClipboardUtils {
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text" is only the clip's label; the copied value is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun copyFile(context: Context, file: File) {
        // A single file becomes a one-element list, so it gets the same URI conversion as a batch.
        copyFiles(context, listOf(file))
    }

    /**
     * Files go on the clipboard as content URIs of the app's file provider; an empty list changes
     * nothing.
     */
    fun copyFiles(context: Context, files: List<File>) {
        if (files.isEmpty()) return
        val uris = files.map { ShareUtils.getUriForFile(context, it) }
        // The clip is named after the first file and starts with its URI. Passing the content
        // resolver lets ClipData look up the URI's MIME type.
        val clip = ClipData.newUri(context.contentResolver, files[0].name, uris[0])
        // The remaining URIs are added as extra items. For three files, i runs over 1 and 2.
        for (i in 1 until uris.size) clip.addItem(ClipData.Item(uris[i]))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
    }
}
