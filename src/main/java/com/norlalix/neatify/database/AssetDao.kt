/*
 * Room reads and writes for the assets table, looked up by id, parentId or pageId, plus the rows
 * still waiting to sync.
 */
package com.norlalix.neatify.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AssetDao {
    /**
     * IGNORE skips an asset whose id already exists instead of replacing it, so changes to stored
     * rows must go through update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg assets: AssetModel)

    @Update
    fun update(vararg assets: AssetModel)

    @Delete
    fun delete(vararg assets: AssetModel)

    @Query("SELECT * FROM assets")
    fun all(): List<AssetModel>

    @Query("SELECT * FROM assets WHERE id = :id LIMIT 1")
    fun getById(id: String): AssetModel?

    @Query("SELECT * FROM assets WHERE parentId = :parentId")
    fun getByParentId(parentId: String): List<AssetModel>


    @Query("SELECT * FROM assets WHERE pageId = :pageId")
    fun getByPageId(pageId: String): List<AssetModel>

    @Query("SELECT * FROM assets WHERE pageId = :pageId AND isDeleted = :isDeleted")
    fun getByPageId(pageId: String, isDeleted: Int): List<AssetModel>


    /**
     * Only live rows with isSynced still 0; a deleted asset is left out even if it was never
     * synced.
     */
    @Query("SELECT * FROM assets WHERE isDeleted = 0 AND isSynced = 0;")
    fun unSyncList(): List<AssetModel>
}
