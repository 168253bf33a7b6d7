// Stand-in for the unserved Tencent COS Android SDK (qcloud-foundation), written from the app's
// callers: the client-side error type that credential providers may throw.
package com.tencent.qcloud.core.common

open class QCloudClientException(message: String?, cause: Throwable? = null) : Exception(message, cause)
