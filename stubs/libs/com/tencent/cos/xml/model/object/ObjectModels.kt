// Stand-in for the unserved Tencent COS Android SDK, written from the app's callers: the object
// requests (PUT, GET, HEAD, PUT ?tagging) and their results.
package com.tencent.cos.xml.model.`object`

import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult

/** Uploads the local file srcPath as the object cosPath. */
class PutObjectRequest(bucket: String, cosPath: String, val srcPath: String) :
    CosXmlRequest(bucket, cosPath) {
    internal var progressListener: CosXmlProgressListener? = null

    fun setProgressListener(listener: CosXmlProgressListener) {
        progressListener = listener
    }
}

/** Downloads the object into the directory savePath, under the key's last path segment. */
class GetObjectRequest(bucket: String, cosPath: String, val savePath: String) :
    CosXmlRequest(bucket, cosPath) {
    internal var progressListener: CosXmlProgressListener? = null

    fun setProgressListener(listener: CosXmlProgressListener) {
        progressListener = listener
    }
}

class HeadObjectRequest(bucket: String, cosPath: String) : CosXmlRequest(bucket, cosPath)

class PutObjectTaggingRequest(bucket: String, cosPath: String) : CosXmlRequest(bucket, cosPath) {
    internal val tags = LinkedHashMap<String, String>()

    fun addTag(key: String, value: String) {
        tags[key] = value
    }
}

class PutObjectResult(httpCode: Int, headers: Map<String, List<String>>) : CosXmlResult(httpCode, headers)

class GetObjectResult(httpCode: Int, headers: Map<String, List<String>>) : CosXmlResult(httpCode, headers)

class HeadObjectResult(httpCode: Int, headers: Map<String, List<String>>) : CosXmlResult(httpCode, headers)

class PutObjectTaggingResult(httpCode: Int, headers: Map<String, List<String>>) :
    CosXmlResult(httpCode, headers)
