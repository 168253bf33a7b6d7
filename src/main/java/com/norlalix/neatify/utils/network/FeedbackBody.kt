/*
 * Collects a feedback report with contact, description, OS and version code; the multipart log
 * file is optional and can be attached after construction.
 */
package com.norlalix.neatify.utils.network

import androidx.annotation.Keep
import okhttp3.MultipartBody

@Keep
class FeedbackBody(
    val appId: Int = 5,
    val contact: String,
    val description: String,
    val os: String,
    val platform: String = "Android",
    val versionCode: String,
    var logFile: MultipartBody.Part? = null
)
