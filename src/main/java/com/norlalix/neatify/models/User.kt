/*
 * Builds the app's file layout from two process-wide roots, filesDir and cacheDir, which must be
 * assigned before any getter here runs, or lateinit access throws. Per-user folders sit under
 * filesDir/id, so changing id redirects later page, asset and log paths, while fonts and the
 * avatar folder ignore id. Directory getters create their folder with mkdirs on every access; file
 * getters only build a path and create nothing.
 */
package com.norlalix.neatify.models

import java.io.File

class User {
    companion object {
        var id: String = "publicUser"
        lateinit var filesDir: File
        lateinit var cacheDir: File
        val userFilesDir: File
            get() {
                val f = File(filesDir, id)
                f.mkdirs()
                return f
            }

        fun getPageDir(pageId: String): File {
            val f = File(userFilesDir, pageId)
            f.mkdirs()
            return f
        }

        fun getAssetFile(pageId: String, assetName: String): File {
            val f = File(getPageDir(pageId), assetName)
            return f
        }

        val fontDir: File
            get() {
                val f = File(filesDir, "fonts")
                f.mkdirs()
                return f
            }

        fun getFontFile(fontName: String): File {
            val f = File(fontDir, fontName)
            return f
        }

        val logDir: File
            get() {
                val f = File(userFilesDir, "logs")
                f.mkdirs()
                return f
            }

        fun getLogPageDir(pageId: String): File {
            val f = File(logDir, pageId)
            f.mkdirs()
            return f
        }

        fun getLogFile(pageId: String, logId: String): File {
            // With the default id, page "p" and log "a1", this resolves to
            // filesDir/publicUser/logs/p/a1.json.
            val f = File(getLogPageDir(pageId), logId + ".json")
            return f
        }

        val tempDir: File
            get() {
                val f = File(cacheDir, "temp")
                f.mkdirs()
                return f
            }

        // Named after the current time in milliseconds
        val tempFile: File
            get() {
                return File(tempDir, System.currentTimeMillis().toString())
            }

        fun getAvatarFile(ext: String): File {
            // The extension picks the file name, so each extension maps to its own avatar file in
            // one shared folder.
            return File(File(filesDir, "avatar").apply { mkdirs() }, "avatar.$ext")
        }
    }
}
