/*
 * Read-only holder for an Int app id, product name, product type and Long expiry time.
 */
package com.norlalix.neatify.utils.network

class PurchaseItemResponse(
    val appId: Int,
    val productName: String,
    val productType: String,
    val expireTime: Long
)
