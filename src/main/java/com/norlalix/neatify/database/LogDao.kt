/*
 * Room queries over page history logs, newest first. The per-page queries skip soft-deleted rows
 * and split each page's logs at the newest 20.
 */
package com.norlalix.neatify.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LogDao {

    @Query("SELECT * FROM LogModel ORDER BY createdTime DESC")
    fun all(): List<LogModel>

    @Query("SELECT * FROM LogModel ORDER BY createdTime DESC LIMIT 1000")
    fun allForHistory(): List<LogModel>

    @Query("SELECT * FROM LogModel WHERE pageId = :pageId AND isDeleted = 0 ORDER BY createdTime DESC LIMIT 20")
    fun listByPageId(pageId: String): List<LogModel>

    /**
     * In SQLite, LIMIT -1 means no limit, so this returns every live log after the newest 20. For
     * example, with 23 logs it returns the 3 oldest.
     */
    @Query("SELECT * FROM LogModel WHERE pageId = :pageId AND isDeleted = 0 ORDER BY createdTime DESC LIMIT -1 OFFSET 20")
    fun overListByPageId(pageId: String): List<LogModel>

    @Insert
    fun insertAll(vararg logs: LogModel)

    @Delete
    fun delete(vararg logs: LogModel)

    @Query("SELECT COUNT(*) FROM LogModel WHERE pageId = :pageId AND isDeleted = 0")
    fun countByPageId(pageId: String): Int

    @Query("DELETE FROM LogModel")
    fun clear()

    @Query("DELETE FROM LogModel WHERE pageId = :pageId")
    fun deleteByPageId(pageId: String)
}
