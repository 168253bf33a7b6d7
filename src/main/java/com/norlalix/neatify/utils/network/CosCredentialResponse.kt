/*
 * Bundles a Credential with its expiration string and numeric start and expiry times.
 */
package com.norlalix.neatify.utils.network

class CosCredentialResponse(
    val credentials: Credential,
    val expiration: String,
    val expiredTime: Long,
    val requestId: String,
    val startTime: Long
)
