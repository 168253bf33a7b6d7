package com.norlalix.neatify.ui.common.image

import com.norlalix.neatify.database.AssetModel
import java.io.File

/**
 * One tile of the image manager: an image asset and its file. A null asset marks the "add image"
 * tile.
 */
data class ImageItem(val asset: AssetModel?, val file: File)
