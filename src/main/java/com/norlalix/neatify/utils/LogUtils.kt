/*
 * Keeps a timestamped text log in User.filesDir and echoes each line to logcat. It halves the file
 * once it reaches 2 MiB so that it does not keep growing. All members live in a companion object,
 * so every caller writes to the same file.
 */
package com.norlalix.neatify.utils

import android.util.Log
import com.norlalix.neatify.models.User
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogUtils {
    companion object {
        private const val logFileName = "log.txt"
        // Set once the storage permission is granted.
        private var hasPermission = false
        fun setHasPermission(value: Boolean) {
            hasPermission = value
        }
        /**
         * Null until appendLog has created the file, so callers must handle a missing log.
         */
        val logFile: File?
            get() {
                val file = File(User.filesDir, logFileName)
                return if (file.exists()) file
                else null
            }
        fun appendLog(text: String) {
            // Each entry gets a prefix in the form yyyy/MM/dd HH:mm:ss, in the device's time zone.
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
            //日志时间 + 日志内容
            val fixText = sdf.format(Date()) + " " + text
            Log.d("LogUtils", fixText)
            val file = File(User.filesDir, logFileName)
            if (file.exists()) {
                // Trimming happens before the new entry is added: with 10 lines, num is 5 and only
                // indices 6 to 9 are kept, so a little more than half is dropped.
                if (file.length() >= 2 * 1024 * 1024) {
                    try {
                        val allLines: List<String> = file.readLines()
                        val num = allLines.size / 2
                        file.delete()
                        file.createNewFile()
                        BufferedWriter(OutputStreamWriter(FileOutputStream(file))).use { output ->
                            allLines.forEachIndexed { index, line ->
                                if (index > num) {
                                    output.append(line)
                                    output.newLine()
                                }
                            }
                            output.flush()
                        }
                    } catch (e: IOException) {
                        // A failed trim is only printed; the append below still runs on whatever
                        // file is left.
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            try {
                // FileWriter with append set to true adds to the end, and it creates the file if
                // createNewFile above failed.
                BufferedWriter(FileWriter(file, true)).use {
                    it.append(fixText)
                    it.newLine()
                    it.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
