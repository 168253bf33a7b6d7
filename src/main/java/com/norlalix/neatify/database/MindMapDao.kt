/*
 * Room access to mind map rows. all and list return the newest first, list filters on isDeleted
 * with 0 as the default, and unSyncList picks rows whose modifiedTime is later than updatedTime.
 */
package com.norlalix.neatify.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface MindMapDao {
    @Query("SELECT * FROM MindMapModel ORDER BY createdTime DESC")
    fun all(): List<MindMapModel>

    @Query("SELECT * FROM MindMapModel WHERE isDeleted = :isDeleted ORDER BY createdTime DESC")
    fun list(isDeleted: Int = 0): List<MindMapModel>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM MindMapModel WHERE id = :id LIMIT 1")
    fun getById(id: String): MindMapModel?

    @Query("SELECT * FROM MindMapModel WHERE pageId = :pageId")
    fun getByPageId(pageId: String): List<MindMapModel>

    @Query("SELECT * FROM MindMapModel WHERE modifiedTime > updatedTime")
    fun unSyncList(): List<MindMapModel>

    @Insert
    fun insert(vararg mindMaps: MindMapModel)

    @Update
    fun update(vararg mindMaps: MindMapModel)

    @Delete
    fun delete(vararg mindMaps: MindMapModel)
}
