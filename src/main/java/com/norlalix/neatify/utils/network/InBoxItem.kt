/*
 * Inbox message stored as a Room entity in the in_box table, keyed by id, and listed in
 * InBoxResponse pages. Since it is a plain class rather than a data class, copy() is written by
 * hand and builds a new instance with the same values, so callers can change the mutable title,
 * type, text, contentStr and showType without touching the original.
 */
package com.norlalix.neatify.utils.network

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(
    "in_box"
)
class InBoxItem(
    val accountId: Int,
    val createTime: Long,
    @PrimaryKey
    val id: Int,
    val remark: String,
    val status: Int,
    val subject: String,
    val comeFrom: String? = "",
    var title: String,
    val updateTime: Long,
    var type: String,
    var text: String = "",
    var contentStr: String = "{}",
    var showType: String,
) {
    fun copy(): InBoxItem {
        // Each elvis fallback turns a null that reaches these fields into an empty string,
        // contentStr included, rather than its "{}" default.
        return InBoxItem(
            accountId = accountId,
            createTime = createTime,
            id = id,
            remark = remark ?: "",
            status = status,
            subject = subject ?: "",
            comeFrom = comeFrom ?: "",
            title = title ?: "",
            updateTime = updateTime,
            type = type ?: "",
            text = text ?: "",
            contentStr = contentStr ?: "",
            showType = showType ?: ""
        )
    }
}
