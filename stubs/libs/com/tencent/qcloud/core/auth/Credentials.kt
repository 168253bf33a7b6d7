// Stand-in for the unserved Tencent COS Android SDK (qcloud-foundation), written from the app's
// callers: session credentials and the provider the app subclasses to fetch them.
package com.tencent.qcloud.core.auth

import com.tencent.qcloud.core.common.QCloudClientException

/** Credentials valid from startTime to expiredTime (Unix seconds). */
interface QCloudLifecycleCredentials {
    val secretId: String
    val secretKey: String
    val startTime: Long
    val expiredTime: Long

    fun isValid(): Boolean = System.currentTimeMillis() / 1000 < expiredTime
}

class SessionQCloudCredentials(
    override val secretId: String,
    override val secretKey: String,
    val token: String,
    override val startTime: Long,
    override val expiredTime: Long,
) : QCloudLifecycleCredentials

/** Fetches credentials through fetchNewCredentials and keeps them until they expire. */
abstract class BasicLifecycleCredentialProvider {
    private var cached: QCloudLifecycleCredentials? = null

    @Throws(QCloudClientException::class)
    abstract fun fetchNewCredentials(): QCloudLifecycleCredentials

    @Synchronized
    @Throws(QCloudClientException::class)
    fun getCredentials(): QCloudLifecycleCredentials {
        cached?.let { if (it.isValid()) return it }
        return fetchNewCredentials().also { cached = it }
    }
}
