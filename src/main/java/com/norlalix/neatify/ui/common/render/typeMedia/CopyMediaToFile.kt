package com.norlalix.neatify.ui.common.render.typeMedia

import java.io.File

import kotlin.io.copyTo

/**
 * @param file copy to, return destFile
 */
internal suspend fun copyMediaToFile(mediaFile: File, file: File) = mediaFile.copyTo(file)
