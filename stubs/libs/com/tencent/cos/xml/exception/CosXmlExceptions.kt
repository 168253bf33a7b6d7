// Stand-in for the unserved Tencent COS Android SDK, written from the app's callers: the two
// failure kinds of a COS call.
package com.tencent.cos.xml.exception

import com.tencent.qcloud.core.common.QCloudClientException

/** The request did not get an answer: bad arguments, missing credentials, local or network I/O. */
class CosXmlClientException(message: String?, cause: Throwable? = null) :
    QCloudClientException(message, cause)

/** The object store answered with an HTTP error (statusCode >= 400). */
class CosXmlServiceException(val statusCode: Int, message: String? = null) :
    Exception("HTTP $statusCode" + if (message.isNullOrEmpty()) "" else ": $message")
