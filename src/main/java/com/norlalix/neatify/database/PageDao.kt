/*
 * Room queries for the pages table. listFlow emits the non-deleted pages (isDeleted 0 by default)
 * in creation order and emits again as the table changes, while the other reads return one-shot
 * snapshots. The writes take any number of PageModel rows.
 */
package com.norlalix.neatify.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface PageDao {
    @Query("SELECT * FROM pages WHERE isDeleted = :isDeleted ORDER BY createdTime ASC")
    fun listFlow(isDeleted: Int = 0): Flow<List<PageModel>>

    /**
     * The default limit of -1 means no limit in SQLite, so every matching row comes back, most
     * recently modified first.
     */
    @Query("SELECT * FROM pages WHERE isDeleted = :isDeleted ORDER BY modifiedTime DESC LIMIT :limit")
    fun listModifiedTimeDesc(isDeleted: Int = 0,limit : Int = -1): List<PageModel>

    @Query("SELECT * FROM pages WHERE id = :id")
    fun getById(id: String): PageModel?

    @Query("SELECT * FROM pages WHERE id in (:pageIds) AND isDeleted = :isDeleted")
    fun listByIds(pageIds:List<String>,isDeleted: Int = 0): List<PageModel>

    @Query("SELECT * FROM pages WHERE id = :id AND isDeleted = :isDeleted LIMIT 1")
    fun getById(id: String, isDeleted: Int = 0): PageModel?

    @Query("SELECT * FROM pages")
    fun all(): List<PageModel>

    @Query("SELECT * FROM pages WHERE updatedTime < modifiedTime")
    fun unSyncList(): List<PageModel>

    @Query("SELECT * FROM pages WHERE parentId = :parentId")
    fun getPagesByParentId(parentId: String): List<PageModel>
    /**
     * Counts only top-level pages that have a positive createdTime, are not deleted and have an
     * empty parentId.
     */
    @Query("SELECT count(*) as count FROM pages WHERE createdTime > 0 and isDeleted = 0 and parentId = ''")
    fun getExistCount() : Int

    @Insert
    fun insert(vararg pages: PageModel)

    @Update
    fun update(vararg pages: PageModel)

    @Delete
    fun delete(vararg pages: PageModel)

}
