/*
 * Room access to the bookmarks table, with lookups by id, kernelId or pageId, a newest-first
 * listing and the unsynced set.
 */
package com.norlalix.neatify.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BookmarkDao {
    /**
     * IGNORE leaves an existing row with the same id untouched rather than overwriting it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg bookmarks: BookmarkModel)

    @Update
    fun update(vararg bookmarks: BookmarkModel)

    @Delete
    fun delete(vararg bookmarks: BookmarkModel)

    @Query("SELECT * FROM bookmarks")
    fun all(): List<BookmarkModel>

    @Query("SELECT * FROM bookmarks WHERE id = :id LIMIT 1")
    fun getById(id: String): BookmarkModel?

    @Query("SELECT * FROM bookmarks WHERE kernelId = :kernelId LIMIT 1")
    fun getByKernelId(kernelId: String): BookmarkModel?

    @Query("SELECT * FROM bookmarks WHERE pageId = :pageId")
    fun getByPageId(pageId: String): List<BookmarkModel>

    /**
     * The default 0 lists live bookmarks; any other value matches that isDeleted flag exactly,
     * newest created first.
     */
    @Query("SELECT * FROM bookmarks WHERE isDeleted = :isDeleted ORDER BY createdTime DESC")
    fun list(isDeleted: Int = 0): List<BookmarkModel>

    /**
     * Live rows whose isSynced flag is still 0.
     */
    @Query("SELECT * FROM bookmarks WHERE isDeleted = 0 AND isSynced = 0")
    fun unSyncList(): List<BookmarkModel>
}
