/*
 * Names a reward together with its app id and integer price.
 */
package com.norlalix.neatify.utils.network

class GiftBody(
    val appId: Int,
    val price: Int,
    val rewardName: String
)
