// Stand-in for the unserved Tencent COS Android SDK, written from the app's callers: transfer
// progress and async result callbacks.
package com.tencent.cos.xml.listener

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult

fun interface CosXmlProgressListener {
    /** complete bytes moved so far out of target (-1 when the size is unknown). */
    fun onProgress(complete: Long, target: Long)
}

interface CosXmlResultListener {
    fun onSuccess(request: CosXmlRequest, result: CosXmlResult)

    fun onFail(
        request: CosXmlRequest,
        clientException: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    )
}
