/*
 * Generic result wrapper whose data is null until set, since it is var; msg defaults to empty and
 * code to -1.
 */
package com.norlalix.neatify.utils.network

class CommonResponse<T>(
    val success: Boolean,
    var data: T? = null,
    val msg: String = "",
    val code: Int = -1
)
