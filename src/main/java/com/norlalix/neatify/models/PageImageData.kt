package com.norlalix.neatify.models

import java.io.File

/**
 * One image of an image page: the asset id and its file.
 */
class PageImageData (
    val id: String,
    val file: File
)
