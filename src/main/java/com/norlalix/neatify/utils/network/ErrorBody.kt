package com.norlalix.neatify.utils.network

/**
 * Body of a non-200 answer, read by CommonCallback.
 */
class ErrorBody(
    val code: Int,
    val msg: String,
)
