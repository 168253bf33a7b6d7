/*
 * Converts a local office document to PDF through a COS bucket, using the file's MD5 as the object
 * name so files with the same content reuse one conversion. convert creates the shared
 * CosXmlService on first use and checks whether the PDF already exists in the bucket. If it does
 * not, convert uploads the source, tags it DELETED=1 and asks ApiViewModel.convertPdf for the
 * converted key. It then downloads the PDF into User.tempDir and renames it after the original
 * file. Each private helper wraps one blocking COS call and turns client or service exceptions
 * into false, and all of them need init to have run first.
 */
package com.norlalix.neatify.utils

import android.content.Context
import com.norlalix.neatify.models.User
import com.norlalix.neatify.viewModel.ApiViewModel
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.model.`object`.GetObjectRequest
import com.tencent.cos.xml.model.`object`.HeadObjectRequest
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.model.`object`.PutObjectTaggingRequest
import java.io.File

class OfficeToPdfUtils {
    companion object {
        /**
         * The SYNCHRONIZED lazy lets the first getInstance call from any thread create the single
         * instance.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OfficeToPdfUtils()
        }
        /**
         * Java callers see this method as instanceFun.
         */
        @JvmName("instanceFun") fun getInstance() = instance
    }

    private val bucketName = "YOUR_BUCKET_NAME-YOUR_APPID"
    private val region = "ap-guangzhou"
    /**
     * Null until the first convert call, then shared by every later call.
     */
    private var cosXmlService: CosXmlService? = null

    /**
     * can not run in main thread
     */
    fun convert(context: Context, officeFile: File): File? {
        // The helpers dereference cosXmlService with !!, so init has to run before any of them.
        init(context)
        // The hash names both bucket objects, so two files with the same bytes map to the same
        // keys and one converted PDF.
        var fileMD5 = FileUtils.getFileMD5(officeFile)
        if (fileMD5.isEmpty()) {
            return null
        }
        // Example: hash abc for report.docx gives the target convertPdf/abc.pdf and the source
        // convertPdf/abc.docx. A file with no extension is uploaded as convertPdf/abc.
        var convertedTargetPath = "convertPdf/${fileMD5}.pdf"
        var suffix = officeFile.extension
        suffix = if (suffix.isNotEmpty()) ".$suffix" else suffix
        var sourceFilePath = "convertPdf/${fileMD5}${suffix}"
        // A missing object and a failed lookup both give false, so either one leads to a new
        // upload and conversion.
        if (!cosCheckExists(convertedTargetPath)) {
            if (!cosUploadFile(sourceFilePath, officeFile.absolutePath)) {
                LogUtils.appendLog("上传失败")
                return null
            }
            // The tagging result is not checked, so conversion goes on whatever it returns.
            cosPutDeleteTagging(sourceFilePath)
            // The server returns the converted key, which replaces the MD5-based guess. An empty
            // string means the conversion did not succeed.
            convertedTargetPath = ApiViewModel.getInstance().convertPdf(sourceFilePath)
            if (convertedTargetPath.isEmpty()) {
                LogUtils.appendLog("office转pdf失败")
                return null
            }
        }
        // Only the last segment of the key is used as the local file name.
        val targetFile = File(User.tempDir, convertedTargetPath.split("/").last())
        // The save location passed here is the directory. targetFile assumes the download lands
        // there under the key's last segment.
        if (!cosDownloadFile(convertedTargetPath, targetFile.parentFile!!.absolutePath)) {
            LogUtils.appendLog("下载失败")
            return null
        }
        // The output takes the office file's base name, so report.docx ends up as report.pdf in
        // User.tempDir.
        val renamedTargetFile = File(User.tempDir, officeFile.nameWithoutExtension + ".pdf")
        targetFile.renameTo(renamedTargetFile)
        return renamedTargetFile
    }

    /**
     * Builds the service once, over HTTPS with debug output off and credentials from
     * MySessionCredentialProvider. Later calls leave it unchanged.
     */
    private fun init(context: Context) {
        if (cosXmlService == null) {
            val serviceConfig = CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(false)
                .isHttps(true)
                .builder()
            cosXmlService = CosXmlService(
                context,
                serviceConfig,
                MySessionCredentialProvider()
            )
        }
    }


    /**
     * Adds the tag DELETED=1 to the uploaded source object. Returns true on success, or false
     * after printing the exception.
     */
    private fun cosPutDeleteTagging(key: String): Boolean {
        val request = PutObjectTaggingRequest(bucketName, key)
        request.addTag("DELETED", "1")
        try {
            cosXmlService!!.putObjectTagging(request)
            return true
        } catch (e: CosXmlClientException) {
            e.printStackTrace()
        } catch (e: CosXmlServiceException) {
            e.printStackTrace()
        }
        return false
    }

    private fun cosUploadFile(key: String, srcPath: String): Boolean {
        val putObjectRequest = PutObjectRequest(bucketName, key, srcPath)
        try {
            cosXmlService!!.putObject(putObjectRequest)
            return true
        } catch (clientException: CosXmlClientException) {
            clientException.printStackTrace()
        } catch (serviceException: CosXmlServiceException) {
            serviceException.printStackTrace()
        }
        return false
    }

    private fun cosDownloadFile(key: String, savePath: String): Boolean {
        try {
            cosXmlService!!.getObject(GetObjectRequest(bucketName, key, savePath))
            return true
        } catch (clientException: CosXmlClientException) {
            clientException.printStackTrace()
        } catch (serviceException: CosXmlServiceException) {
            serviceException.printStackTrace()
        }
        return false
    }

    /**
     * Sends a HEAD request. Any client or service exception counts as the object not existing.
     */
    private fun cosCheckExists(key: String): Boolean {
        try {
            cosXmlService!!.headObject(HeadObjectRequest(bucketName, key))
            return true
        } catch (clientException: CosXmlClientException) {
            clientException.printStackTrace()
        } catch (serviceException: CosXmlServiceException) {
            serviceException.printStackTrace()
        }
        return false
    }
}
