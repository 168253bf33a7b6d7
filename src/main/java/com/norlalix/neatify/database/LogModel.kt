/*
 * Records a page snapshot as a log row plus a copied file, and caps each page's history. addLog
 * copies the source file, inserts the row, then deletes whatever overListByPageId returns, so a
 * page keeps at most 20 live logs. deleteReal, deleteRealByPageId and clear each remove the rows
 * together with their files.
 */
package com.norlalix.neatify.database

import androidx.room.Entity
import com.norlalix.neatify.models.User
import com.norlalix.neatify.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Entity(tableName = "logs")
class LogModel(
    var pageId: String = "",
    var pageTitle: String = "",
    var size: Long = 0L,
    var type: String = "page",
    var ext: String = "json",   //类型对应的文件后缀
    var remark: String = "",
) : BaseModel() {

    companion object {

        //新增日志
        fun addLog(page: PageModel, sourceFile: File? = null) {
            // size is the source file's byte length, or 0 when no file is given. With no file,
            // nothing is copied but the row is still inserted.
            val log = LogModel(
                page.id,
                page.title,
                sourceFile?.length() ?: 0,
                page.type,
                page.ext, page.remark
            )
            val logFile = User.getLogFile(page.id, log.id)
            if (sourceFile != null)
                sourceFile.copyTo(logFile, true)
            DbManager.logDao().insertAll(log)
            val overLogs = DbManager.logDao().overListByPageId(page.id)
            if (overLogs.isNotEmpty())
                // Pruning runs after the insert, so the new log counts toward the 20. For example,
                // adding a 21st log removes the oldest one.
                deleteReal(*overLogs.toTypedArray())
        }

        //删除日志（真实删除）
        private fun deleteReal(vararg logs: LogModel) {
            DbManager.logDao().delete(*logs)
            //删除文件
            logs.forEach {
                val file = User.getLogFile(it.pageId, it.id)
                file.delete()
            }
        }

        //删除某pageId的所有日志
        fun deleteRealByPageId(pageId: String) {
            DbManager.logDao().deleteByPageId(pageId)
            val logPageDir = User.getLogPageDir(pageId)
            if (logPageDir.exists()) {
                FileUtils.deleteRecursive(logPageDir)
            }
        }

        //清除所有日志
        suspend fun clear() {
            withContext(Dispatchers.IO) {
                DbManager.logDao().clear()
                val logDir = User.logDir
                if (logDir.exists())
                    FileUtils.deleteRecursive(logDir)
            }
        }
    }
}
