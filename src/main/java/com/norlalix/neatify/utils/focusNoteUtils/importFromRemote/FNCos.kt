/*
 * Downloads objects from Tencent COS into a temporary directory, using bucket settings and a
 * credential provider that both rely on FNApi. init must succeed before download: it loads the
 * region and bucket name once, then builds the COS service. download turns a URL into an object
 * key and fetches it synchronously. It resumes with the local file when an ETag header came back,
 * and with null otherwise.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

import android.content.Context

import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.model.`object`.GetObjectRequest

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FNCos(val tempDir: File) {

    var cosXmlService: CosXmlService? = null

    var region: String = ""
    var bucketName: String = ""

    fun init(context: Context, api: FNApi): FNCos? {
        // Repeated calls return the same instance without fetching bucket info again.
        if (cosXmlService != null) {
            return this
        }
        if (!getBucketInfo(api)) {
            return null
        }
        val config = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .setDebuggable(false)
            .isHttps(true)
            .builder()
        cosXmlService = CosXmlService(context, config, MySessionCredentialProvider(api))
        return this
    }

    fun getBucketInfo(api: FNApi): Boolean {
        // The values are cached after the first success. A failed lookup leaves them empty, so the
        // next call tries again.
        if (region.isNotEmpty() && bucketName.isNotEmpty()) {
            return true
        }
        val info = api.getCosBaseInfo()
        if (info != null) {
            region = info.region
            bucketName = info.bucketName
            return true
        }
        return false
    }

    suspend fun download(context: Context, id: String, url: String): File? {
        // The object key starts at the "user_note" segment of the URL
        val objectName = url.replace(Regex(".*/user_note"), "user_note")
        // For example, ".../user_note/a/b.png" gives the key "user_note/a/b.png" and the file name
        // "b.png". A key without '/' gives an empty name, so targetFile becomes tempDir itself.
        val fileName = objectName.substringAfterLast('/', "")
        val targetFile = File(tempDir, fileName)
        return suspendCoroutine { co ->
            val request = GetObjectRequest(
                bucketName, objectName, tempDir.absolutePath
            )
            try {
                // The call blocks the current thread. If init has not succeeded, the `!!` throws,
                // and the catch resumes with null.
                val result = cosXmlService!!.getObject(request)
                if (result != null) {
                    // The header is looked up under the exact key "eTag".
                    val etag = result.headers["eTag"]
                    if (etag != null && etag.isNotEmpty()) {
                        co.resume(targetFile)
                    } else {
                        co.resume(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                co.resume(null)
            }
        }
    }
}
