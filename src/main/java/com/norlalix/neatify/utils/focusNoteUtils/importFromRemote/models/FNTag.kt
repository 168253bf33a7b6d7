/*
 * Imports one remote tag record. fromRecord copies it into an FNTag, and saveToTag maps that to a
 * TagModel and inserts or updates it by id. Page ids are stored as one comma-joined string, and
 * date strings are converted to millis.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.TagModel
import com.norlalix.neatify.utils.focusNoteUtils.getMillisFromDateString
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ListByTagBodyRecord
import java.text.DateFormat

class FNTag {
    val tableName = "tags"
    var id: String = ""
    var createdDate: String = ""
    var modifiedDate: String = ""
    var title: String = ""
    var sortOrder = 0
    var pages = listOf<String>()
    companion object {
        // Nullable record fields replace the defaults only when present, so a missing title stays
        // empty and a missing sortOrder stays 0.
        fun fromRecord(record: ListByTagBodyRecord): FNTag {
            val tag = FNTag()
            tag.id = record.id
            tag.createdDate = record.createdDate
            tag.modifiedDate = record.modifiedDate
            record.title?.let { tag.title = it }
            record.sortOrder?.let { tag.sortOrder = it }
            record.pages?.let { tag.pages = it }
            return tag
        }

        fun saveToTag(
            record: ListByTagBodyRecord
        ) {
            val formatter =
                DateFormat.getDateInstance()
            val tag = fromRecord(record)
            val tagModel = TagModel().apply {
                id = tag.id
                title = tag.title
                sortOrder = tag.sortOrder
                // Page ids are flattened into one string. For example, [p1, p2] becomes "p1,p2".
                pageIds = tag.pages.joinToString(",")
                createdTime = getMillisFromDateString(tag.createdDate)
                modifiedTime = getMillisFromDateString(tag.modifiedDate)
            }
            // Upsert by id: an existing tag row is updated, otherwise a new one is inserted.
            val exist = DbManager.tagDao().getById(tagModel.id)
            if (exist != null) {
                DbManager.tagDao().update(tagModel)
            } else {
                DbManager.tagDao().insert(tagModel)

            }
        }
    }
}
