/*
 * Sends an identity and password pair for login.
 */
package com.norlalix.neatify.utils.network

class LoginBody(
    val identity: String,
    val password: String
)
