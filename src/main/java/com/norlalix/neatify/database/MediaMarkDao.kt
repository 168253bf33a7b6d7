/*
 * Room access to media mark rows. list returns a page's marks oldest first, filtered by isDeleted
 * with a default of 0, while getByPageId returns them regardless of isDeleted.
 */
package com.norlalix.neatify.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface MediaMarkDao {
    @Query("SELECT * FROM MediaMarkModel ORDER BY createdTime DESC")
    fun all(): List<MediaMarkModel>

    @Query("SELECT * FROM MediaMarkModel WHERE id = :id LIMIT 1")
    fun getById(id: String): MediaMarkModel?

    @Query("SELECT * FROM MediaMarkModel WHERE pageId = :pageId AND isDeleted = :isDeleted ORDER BY createdTime ASC")
    fun list(pageId: String, isDeleted: Int = 0): List<MediaMarkModel>

    @Query("SELECT * FROM MediaMarkModel WHERE pageId = :pageId")
    fun getByPageId(pageId: String): List<MediaMarkModel>

    /**
     * Selects rows whose modifiedTime is strictly later than updatedTime. Rows with equal times
     * are left out.
     */
    @Query("SELECT * FROM MediaMarkModel WHERE modifiedTime > updatedTime")
    fun unSyncList(): List<MediaMarkModel>

    @Insert
    fun insert(vararg mediaMarks: MediaMarkModel)

    @Update
    fun update(vararg mediaMarks: MediaMarkModel)

    @Delete
    fun delete(vararg mediaMarks: MediaMarkModel)
}
