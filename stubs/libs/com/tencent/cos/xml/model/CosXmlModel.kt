// Stand-in for the unserved Tencent COS Android SDK, written from the app's callers: the base
// request (bucket + object key) and result (response headers) types.
package com.tencent.cos.xml.model

abstract class CosXmlRequest(val bucket: String, val cosPath: String)

/** headers is case-insensitive, so "etag" and "eTag" both find the ETag header. */
open class CosXmlResult(val httpCode: Int, val headers: Map<String, List<String>>)
