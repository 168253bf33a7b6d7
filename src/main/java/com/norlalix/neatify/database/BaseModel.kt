/*
 * Supplies the columns every entity here inherits: a random string primary key, epoch-millisecond
 * timestamps, and integer flags for deletion and sync state.
 */
package com.norlalix.neatify.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Keep
open class BaseModel {
    @ColumnInfo(name = "id") @PrimaryKey
    var id: String

    @ColumnInfo
    var createdTime: Long

    @ColumnInfo
    var modifiedTime: Long

    @ColumnInfo
    var updatedTime: Long = 0L

    @ColumnInfo
    var isDeleted: Int = 0

    // Callers use synced; the column, JSON key and Java getter keep the name isSynced.
    @ColumnInfo(name = "isSynced") @SerializedName("isSynced") @get:JvmName("isSynced")
    var synced: Int = 0

    init {
        // A random UUID with its dashes removed gives a 32-character hex id, so each new object
        // has a key before it is inserted.
        id = UUID.randomUUID().toString().replace("-", "")
        modifiedTime = System.currentTimeMillis()
        createdTime = modifiedTime
    }

    fun setIsSynced(isSynced: Int) {
        this.synced = isSynced
    }

    fun setIsDeleted(isDeleted: Int) {
        this.isDeleted = isDeleted
    }
}
