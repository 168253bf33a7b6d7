/*
 * Describes a product with its price, duration amount and unit, code, name, type and status,
 * keeping times as strings. showName and showDurationPrice are var, so display text can be set on
 * them after the object is created.
 */
package com.norlalix.neatify.utils.network

import androidx.annotation.Keep

@Keep
class ProductResponse(
    val appId: Int,
    val createTime: String,
    val durationAmount: Int,
    val durationUnit: String,
    val id: Int,
    val pattern: Int,
    val price: Int,
    val productCode: String,
    val productName: String,
    val productType: String,
    val remark: String,
    val status: Int,
    val updateTime: String,
    var showName: String,
    var showDurationPrice: String
)
