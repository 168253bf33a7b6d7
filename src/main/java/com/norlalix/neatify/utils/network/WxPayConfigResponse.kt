package com.norlalix.neatify.utils.network

/**
 * Holds seven read-only strings, appId through timeStamp, with no logic of its own.
 */
class WxPayConfigResponse(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
