/*
 * Declares the Room database over eight entity tables at schema version 8, with one abstract DAO
 * getter per entity that Room generates the body for.
 */
package com.norlalix.neatify.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Raising version needs a Migration path registered in DbManager.init, or Room refuses to open an
 * older database file.
 */
@Database(
    entities = [
        FolderModel::class,
        PageModel::class,
        MindMapModel::class,
        BookmarkModel::class,
        TagModel::class,
        AssetModel::class,
        LogModel::class,
        MediaMarkModel::class
    ],
    version = 8,
    exportSchema = true 
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun folderDao(): FolderDao
    abstract fun pageDao(): PageDao
    abstract fun mindMapDao(): MindMapDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun tagDao(): TagDao
    abstract fun assetDao(): AssetDao
    abstract fun logDao(): LogDao
    abstract fun mediaMarkDao(): MediaMarkDao
}
