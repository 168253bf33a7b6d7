/*
 * Room queries for the tags table: a live Flow of tags in creation order, lookups by title, id or
 * page, the rows whose modifiedTime is newer than updatedTime, and vararg writes.
 */
package com.norlalix.neatify.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface TagDao {
    @Query("SELECT * FROM tags WHERE isDeleted = :isDeleted ORDER BY createdTime ASC")
    fun list(isDeleted: Int = 0): Flow<List<TagModel>>

    /**
     * pageIds is a text column matched with LIKE, so the caller must supply any % wildcards;
     * without them only a whole-string match is found.
     */
    @Query("SELECT * FROM tags WHERE pageIds like :pageId ORDER BY createdTime ASC")
    fun listByPageId(pageId : String) : List<TagModel>
    @Query("SELECT * FROM tags WHERE title = :title")
    fun getByTitle(title: String): TagModel?

    @Query("SELECT * FROM tags WHERE id = :id")
    fun getById(id: String): TagModel?

    @Query("SELECT * FROM tags")
    fun all(): List<TagModel>

    @Query("SELECT * FROM tags WHERE updatedTime < modifiedTime")
    fun unSyncList(): List<TagModel>
    @Insert
    fun insert(vararg tags: TagModel)

    @Update
    fun update(vararg tags: TagModel)

    @Delete
    fun delete(vararg tags: TagModel)

}
