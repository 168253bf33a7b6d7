package com.norlalix.neatify.utils.network

/**
 * key is the COS object key of the uploaded office file.
 */
class ConvertPdfBody(
    val key: String,
)
