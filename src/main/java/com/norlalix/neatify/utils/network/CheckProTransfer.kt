/*
 * Pairs an expiration date string with a boolean foreverPro flag.
 */
package com.norlalix.neatify.utils.network

class CheckProTransfer(
    val expirationDate: String,
    val foreverPro: Boolean,
)
