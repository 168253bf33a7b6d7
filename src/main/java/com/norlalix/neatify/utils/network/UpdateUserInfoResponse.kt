/*
 * Holds an avatar string and a nickname string, both read-only after construction.
 */
package com.norlalix.neatify.utils.network

class UpdateUserInfoResponse(
    val avatar: String,
    val nickname: String
)
