package com.norlalix.neatify.utils

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object ZipUtils {
    /**
     * Zips a folder's files with paths relative to that folder (or a single file under its name)
     * into toLocation. Returns false when anything fails.
     */
    fun zipFileAtPath(sourcePath: String, toLocation: String): Boolean {
        val source = File(sourcePath)
        val target = File(toLocation)
        return try {
            ZipOutputStream(target.outputStream().buffered()).use { out ->
                val files = if (source.isDirectory) source.walkTopDown().filter { it.isFile && it != target }.toList() else listOf(source)
                for (file in files) {
                    val name = if (source.isDirectory) file.relativeTo(source).invariantSeparatorsPath else file.name
                    out.putNextEntry(ZipEntry(name))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Extracts every entry into targetDirectory, keeping the paths. An entry whose path would
     * leave targetDirectory is skipped.
     */
    fun unzip(zipFile: File, targetDirectory: File) {
        val root = targetDirectory.canonicalPath + File.separator
        ZipInputStream(zipFile.inputStream().buffered()).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val file = File(targetDirectory, entry.name)
                if (file.canonicalPath.startsWith(root)) {
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { zis.copyTo(it) }
                    }
                }
                entry = zis.nextEntry
            }
        }
    }
}
