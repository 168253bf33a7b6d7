/*
 * Read-only holder for Int account id, avatar, identity, nickname, token and token head.
 */
package com.norlalix.neatify.utils.network

class UserInfoResponse(
    val accountId: Int,
    val avatar: String,
    val identity: String,
    val nickname: String,
    val token: String,
    val tokenHead: String
)
