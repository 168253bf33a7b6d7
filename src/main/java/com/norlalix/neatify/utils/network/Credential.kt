/*
 * Holds a session token, a token, and a temporary secret id and key, all as strings.
 */
package com.norlalix.neatify.utils.network

class Credential(
    val sessionToken: String,
    val tmpSecretId: String,
    val tmpSecretKey: String,
    val token: String
)
