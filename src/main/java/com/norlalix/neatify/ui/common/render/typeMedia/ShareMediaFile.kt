/*
 * Sends the file through a chooser titled with its name, as an ACTION_SEND stream URI from
 * ShareUtils with read access granted to the receiving app.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.content.Context
import android.content.Intent

import com.norlalix.neatify.provider.ShareUtils

import java.io.File

internal suspend fun shareMediaFile(context: Context, file: File) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        putExtra(Intent.EXTRA_STREAM, ShareUtils.getUriForFile(context, file))
        type = "application/*"
    }
    context.startActivity(Intent.createChooser(shareIntent, file.name))
}
