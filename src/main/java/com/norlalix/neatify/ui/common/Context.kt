/*
 * Loads an image from the app's assets as a Bitmap, or null.
 */
package com.norlalix.neatify.ui.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException

fun Context.assetsToBitmap(fileName: String): Bitmap? {
    return try {
        assets.open(fileName).use { stream ->
            BitmapFactory.decodeStream(stream)
        }
    } catch (e: IOException) {
        // An asset that cannot be opened or read gives null here, just as an undecodable image
        // does from decodeStream.
        null
    }
}
