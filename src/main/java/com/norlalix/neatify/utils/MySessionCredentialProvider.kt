/*
 * Supplies temporary cloud storage credentials to the SDK's lifecycle credential provider by
 * asking ApiViewModel for a session key each time new credentials are fetched.
 */
package com.norlalix.neatify.utils

import com.norlalix.neatify.viewModel.ApiViewModel
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class MySessionCredentialProvider : BasicLifecycleCredentialProvider() {
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        val response = ApiViewModel.instance.cosConvertPdfCredential()
        val tmpSecretId: String
        val tmpSecretKey: String
        val sessionToken: String
        val startTime: Long
        val expiredTime: Long
        // When the response is null, the fixed values in the else branch are returned instead of
        // an exception.
        if (response!=null) {
            tmpSecretId = response.credentials.tmpSecretId
            tmpSecretKey = response.credentials.tmpSecretKey
            sessionToken = response.credentials.sessionToken
            startTime = response.startTime
            expiredTime = response.expiredTime
        } else {
            tmpSecretId = ""
            tmpSecretKey = ""
            sessionToken = ""
            startTime = 1556182000L
            expiredTime = 1556183496L
        }
        // Start and expiry times are passed through as given, together with the secret pair and
        // the session token.
        return SessionQCloudCredentials(
            tmpSecretId,
            tmpSecretKey,
            sessionToken,
            startTime,
            expiredTime
        )
    }
}
