/*
 * Room access to the folders table: single-row writes, id and parent lookups, a count of live
 * folders, the folders holding a given page, and modified-time listings as a list or an observed
 * Flow.
 */
package com.norlalix.neatify.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface FolderDao {

    /**
     * IGNORE drops an insert whose id is already present rather than replacing the stored folder.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg folders: FolderModel)

    @Update
    fun update(vararg folders: FolderModel)

    @Delete
    fun delete(vararg folders: FolderModel)

    @Query("SELECT * FROM folders")
    fun all(): List<FolderModel>

    @Query("SELECT * FROM folders WHERE id = :id LIMIT 1")
    fun getById(id: String): FolderModel?

    @Query("SELECT * FROM folders WHERE isDeleted = 0 AND parentId = :parentId")
    fun getFoldersByParentId(parentId: String): List<FolderModel>

    @Query("SELECT * FROM folders WHERE isDeleted = 0 AND isSynced = 0")
    fun unSyncList(): List<FolderModel>

    /**
     * Counts folders not marked deleted; an empty table gives 0.
     */
    @Query("SELECT COUNT(id) FROM folders WHERE isDeleted = 0")
    fun getExistCount(): Int

    /**
     * Finds the folder whose id is the page's parentId; an unknown pageId gives an empty list.
     */
    @Query("SELECT * FROM folders WHERE id IN (SELECT parentId FROM pages WHERE id = :pageId);")
    fun listByPageId(pageId: String): List<FolderModel>

    @Query("SELECT * FROM folders WHERE isDeleted = :isDeleted ORDER BY modifiedTime DESC")
    fun listModifiedTimeDesc(isDeleted: Int = 0): List<FolderModel>


    /**
     * Same query as listModifiedTimeDesc, but the Flow emits a new list each time the folders
     * table changes.
     */
    @Query("SELECT * FROM folders WHERE isDeleted = :isDeleted ORDER BY modifiedTime DESC")
    fun listFlow(isDeleted: Int = 0): Flow<List<FolderModel>>
}
