/*
 * Packs one page into a zipped ".nf" archive. exportPage finds the page's content file and copies
 * the assets and mind maps it references into tempDir. It then writes the page text and a
 * meta.json there, zips tempDir into a file under User.tempDir and deletes tempDir. The two
 * helpers only copy into tempDir, which exportPage creates first.
 */
package com.norlalix.neatify.utils

import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class ExportNF(val context: Context, val page: PageModel, private val tempDir: File = User.tempFile) {

    /**
     * Returns the archive, or null when the content record or file is missing, zipping fails or
     * any step throws; a null result shows a failure toast.
     */
    suspend fun exportPage(): File? {
        val success = withContext(Dispatchers.IO) {
            try {
                tempDir.mkdirs()
                val asset = DbManager.assetDao().getById(page.contentId)
                    ?: return@withContext null

                val file = User.getAssetFile(asset.pageId, asset.name)
                if (!file.exists()) {
                    return@withContext null
                }

                // 直接读取源文件
                var pageContent = file.readText()
                val options = ContentUtils.getPageOptions(pageContent)

                // 导出资源文件、思维导图
                for (id in options.assetIds) {
                    exportAssetById(id)
                }
                for (id in options.mindMapIds) {
                    exportMindMapById(id)
                }
                // Each bookmark kernel id gets one fresh "bm-em" id for all its occurrences; only
                // the exported copy of the text changes.
                options.bookmarkKernelIds.forEach { id ->
                    pageContent = pageContent.replace(id, CommonUtils.newKernelId("bm-em"))
                }

                File(tempDir, file.name).writeText(pageContent)

                val nfMeta = NfMeta(page.title, page.id)
                val json = Gson().toJson(nfMeta, NfMeta::class.java)
                val metaFile = File(tempDir, "meta.json")
                metaFile.writeText(json)

                // The title is made filename-safe, and an older archive with the same name is
                // deleted first.
                val nfFile = File(User.tempDir, CommonUtils.replaceFilenameToValid(nfMeta.title) + ".nf")
                nfFile.delete()
                val success = ZipUtils.zipFileAtPath(tempDir.path, nfFile.path)
                // tempDir is removed whether zipping succeeded or not, but not when an earlier
                // step throws.
                FileUtils.deleteRecursive(tempDir)
                return@withContext if (success) nfFile else null
            } catch (e: Exception) {
                print(e)
                return@withContext null
            }
        }
        // This check runs after withContext returns, so the toast is made on the caller's context,
        // not on the IO dispatcher.
        if (success == null) {
            Toast.makeText(context, context.getString(R.string.failed), Toast.LENGTH_SHORT).show()
        }
        return success
    }

    /**
     * An asset already in tempDir is not copied again, so ids shared by the page and its mind maps
     * are copied once.
     */
    suspend fun exportAssetById(assetId: String) {
        withContext(Dispatchers.IO) {
            val asset = DbManager.assetDao().getById(assetId) ?: return@withContext
            val file = User.getAssetFile(asset.pageId, asset.name)
            if (!file.exists()) return@withContext
            val targetFile = File(tempDir, file.name)
            if (!targetFile.exists()) {
                file.copyTo(targetFile, true)
            }
        }
    }

    private suspend fun exportMindMapById(mindMapId: String) {
        withContext(Dispatchers.IO) {
            val mindMap = DbManager.mindMapDao().getById(mindMapId) ?: return@withContext
            val asset = DbManager.assetDao().getById(mindMap.contentId) ?: return@withContext
            val file = User.getAssetFile(asset.pageId, asset.name)
            if (!file.exists()) return@withContext

            // 复制文件
            file.copyTo(File(tempDir, file.name), true)

            // Only "data" is scanned, wrapped in a one-element array, so assets inside the mind
            // map are exported too; without "data" only the file itself is copied.
            val jsonObject = JSONObject(file.readText())
            if (!jsonObject.has("data")) return@withContext
            val data = jsonObject.getJSONObject("data")
            val array = JSONArray().apply { put(data) }
            val options = ContentUtils.getMindMapOptions(array)
            for (id in options.assetIds) {
                exportAssetById(id)
            }
        }
    }
}
