package com.norlalix.neatify.utils.network

/**
 * Holds an Int product id; callers may omit couponCode and take its default.
 */
class WxPayConfigBody(
    val productId: Int,
    val couponCode: String = ""
)
