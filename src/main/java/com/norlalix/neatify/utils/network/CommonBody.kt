/*
 * Generic envelope pairing an integer code and nullable message with typed data, code defaulting
 * to -1.
 */
package com.norlalix.neatify.utils.network

class CommonBody<T>(
    val code: Int = -1,
    val msg: String? = "",
    val data: T,
)
