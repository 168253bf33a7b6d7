/*
 * Holds a version code and a download URL, both as read-only strings.
 */
package com.norlalix.neatify.utils.network

class VersionResponse(
    val versionCode: String,
    val downloadUrl: String,
)
