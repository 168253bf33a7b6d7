/*
 * Turns a COS SDK result listener into one Int callback: 0 for a success whose etag header is
 * non-empty, 404 when the service reports not found, and -1 for any other failure.
 */
package com.norlalix.neatify.viewModel

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult

class CosDownloadListener(private val callback: (Int) -> Unit) : CosXmlResultListener {
    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        // A success with a missing or empty etag header calls back nothing at all.
        if (result.headers.containsKey("etag") && result.headers["etag"]!!.isNotEmpty()) {
            callback(0)
        }
    }

    override fun onFail(
        request: CosXmlRequest,
        clientException: CosXmlClientException?,
        serviceException: CosXmlServiceException?
    ) {
        // A client-only failure leaves serviceException null, so it gets -1.
        if (serviceException?.statusCode == 404) {
            callback(404)
        } else {
            callback(-1)
        }
    }
}
