/*
 * Holds the one Room database for the app in a nullable field and hands out its DAOs. init builds
 * the database at saveDir/index.db with the migration chain, and on reset also clears the cached
 * view-model instances, then calls FolderModel.initFolder. Every DAO accessor requires init to
 * have run first. close shuts the database and nulls the field, so a later init builds a fresh
 * one.
 */
package com.norlalix.neatify.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norlalix.neatify.utils.LogUtils
import com.norlalix.neatify.viewModel.BookmarkViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.TagViewModel
import java.io.File
import kotlin.stackTraceToString

object DbManager {
    /**
     * Null before init and after close; the DAO getters dereference it with !!, so calling them
     * then throws NullPointerException.
     */
    private var db: AppDatabase? = null

    /**
     * SQLite needs a DEFAULT when adding a NOT NULL column, so existing log rows get size 0.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val sql = "ALTER TABLE 'logs' ADD COLUMN 'size' INTEGER NOT NULL DEFAULT 0;"
            database.execSQL(sql)
        }
    }

    /**
     * Existing pages become type 'page', ext 'json' and an empty remark.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'pages' ADD COLUMN 'type' TEXT NOT NULL DEFAULT 'page';")
            database.execSQL("ALTER TABLE 'pages' ADD COLUMN 'ext' TEXT NOT NULL DEFAULT 'json';")
            database.execSQL("ALTER TABLE 'pages' ADD COLUMN 'remark' TEXT NOT NULL DEFAULT '';")
        }
    }

    /**
     * Gives logs the same type, ext and remark columns and defaults that pages got in the previous
     * step.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'logs' ADD COLUMN 'type' TEXT NOT NULL DEFAULT 'page';")
            database.execSQL("ALTER TABLE 'logs' ADD COLUMN 'ext' TEXT NOT NULL DEFAULT 'json';")
            database.execSQL("ALTER TABLE 'logs' ADD COLUMN 'remark' TEXT NOT NULL DEFAULT '';")
        }
    }

    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'assets' ADD COLUMN 'title' TEXT NOT NULL DEFAULT '';")
        }
    }

    /**
     * Creates the mediaMarks table with its own fields plus the shared id, timestamp, isDeleted
     * and isSynced columns.
     */
    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS mediaMarks (
                  id TEXT PRIMARY KEY NOT NULL DEFAULT '',
                  type INTEGER NOT NULL DEFAULT 0,
                  title TEXT NOT NULL DEFAULT '',
                  startTime INTEGER NOT NULL DEFAULT 0,
                  endTime INTEGER NOT NULL DEFAULT 0,
                  pageId TEXT NOT NULL DEFAULT '',
                  createdTime INTEGER NOT NULL DEFAULT 0,
                  modifiedTime INTEGER NOT NULL DEFAULT 0,
                  updatedTime INTEGER NOT NULL DEFAULT 0,
                  isDeleted INTEGER NOT NULL DEFAULT 0,
                  isSynced INTEGER NOT NULL DEFAULT 0
                );""".trimIndent()
            )
        }
    }

    /**
     * Existing pages start unlocked with locked 0.
     */
    private val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'pages' ADD COLUMN 'locked' INTEGER NOT NULL DEFAULT 0;")
        }
    }


    /**
     * Room chains these by version; a file at version 3, for example, runs 3→4, 4→5, 5→6 and 6→7
     * in order.
     */
    fun init(context: Context, saveDir: File, isReset: Boolean = false) {
        val migrate = arrayOf(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7
        )
        // Without a reset, a second call keeps the existing database and skips folder setup.
        if (db != null && !isReset) return
        db = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            File(saveDir, "index.db").absolutePath
        ).addMigrations(*migrate).build()
        // The view-model singletons are cleared so they are rebuilt on the new database instead of
        // reusing state from the previous one.
        if (isReset) {
            BookmarkViewModel.resetInstance()
            FolderViewModel.resetInstance()
            MindMapViewModel.resetInstance()
            PageViewModel.resetInstance()
            TagViewModel.resetInstance()
        }
        // Runs after db is assigned, since folder setup reaches the database through this object.
        FolderModel.initFolder(context)
    }

    fun folderDao() =
        db!!.folderDao()

    fun pageDao() =
        db!!.pageDao()

    fun mindMapDao() =
        db!!.mindMapDao()

    fun bookmarkDao() =
        db!!.bookmarkDao()

    fun tagDao() =
        db!!.tagDao()

    fun assetDao() =
        db!!.assetDao()

    fun logDao() =
        db!!.logDao()

    fun mediaMarkDao() =
        db!!.mediaMarkDao()

    /**
     * Closes only an open database, and sets the field to null so init can build again; any
     * exception is written to the app log instead of being thrown.
     */
    fun close() {
        try {
            if (db != null) {
                if (db!!.isOpen) db!!.close()
                db = null
            }
        } catch (e: Exception) {
            LogUtils.appendLog("close db error ${e.stackTraceToString()}")
        }
    }
}
