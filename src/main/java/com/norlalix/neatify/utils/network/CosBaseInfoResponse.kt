/*
 * Holds a storage bucket name, its region and its domain as strings.
 */
package com.norlalix.neatify.utils.network

class CosBaseInfoResponse(
    val bucketName: String,
    val region: String,
    val domain: String
)
