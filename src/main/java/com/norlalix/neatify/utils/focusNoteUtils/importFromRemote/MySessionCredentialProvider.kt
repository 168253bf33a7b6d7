/*
 * Gives the Tencent Cloud SDK session credentials by requesting a temporary key from the API
 * whenever fresh credentials are needed.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException

class MySessionCredentialProvider(val api: FNApi) : BasicLifecycleCredentialProvider() {
    @Throws(QCloudClientException::class)
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        val tempKey = api.getCosCredential()
        // A fetched key is passed through with its times as Long; if none comes back, a fixed
        // credential is returned rather than an exception.
        return if (tempKey != null) SessionQCloudCredentials(tempKey.credentials.tmpSecretId,
            tempKey.credentials.tmpSecretKey, tempKey.credentials.sessionToken,
            tempKey.startTime.toLong(), tempKey.expiredTime.toLong()) else SessionQCloudCredentials("",
            "",
            "",
            1556182000L, 1556183496L)
    }
}
