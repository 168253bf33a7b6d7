/*
 * Supplies session credentials to the Tencent Cloud COS SDK when it asks for new ones. It copies
 * the temporary secret id, key, session token and validity window from the COS credential held by
 * the shared ApiViewModel. If that credential is absent, it returns empty strings with a fixed
 * start and expiry time.
 */
package com.norlalix.neatify.viewModel

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class MySessionCredentialProvider : BasicLifecycleCredentialProvider() {
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        val cosCredential = ApiViewModel.getInstance().cosCredential
        var tmpSecretId: String
        var tmpSecretKey: String
        var sessionToken: String
        var expiredTime: Long
        var startTime: Long
        if (cosCredential != null) {
            tmpSecretId = cosCredential.credentials.tmpSecretId
            tmpSecretKey = cosCredential.credentials.tmpSecretKey
            sessionToken = cosCredential.credentials.sessionToken
            expiredTime = cosCredential.expiredTime
            startTime = cosCredential.startTime
        } else {
            tmpSecretId = ""
            tmpSecretKey = ""
            sessionToken = ""
            expiredTime = 1556183496
            startTime = 1556182000
        }

        // Start time comes before expiry time in this argument order.
        return SessionQCloudCredentials(
            tmpSecretId, tmpSecretKey,
            sessionToken, startTime, expiredTime
        )
    }
}
