/*
 * Maps a bookmark record onto a BookmarkModel and upserts it. fromRecord copies id and dates and
 * takes kernelId, title and pageId only when present. saveToBookmark converts the dates to
 * milliseconds, then updates the row if DbManager already has that id or inserts it otherwise.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models

import com.norlalix.neatify.database.BookmarkModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.utils.focusNoteUtils.getMillisFromDateString
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ListByTagBodyRecord
import java.text.DateFormat

class FNBookmark {
    val tableName = "bookmarks"
    var id: String = ""
    var createdDate: String = ""
    var modifiedDate: String = ""
    var kernelId: String = ""
    var title: String = ""
    var pageId: String = ""

    companion object {
        /**
         * A null field in the record leaves the matching property as an empty string, so the model
         * never receives null for kernelId, title or pageId.
         */
        fun fromRecord(record: ListByTagBodyRecord): FNBookmark {
            val bookmark = FNBookmark()
            bookmark.id = record.id
            bookmark.createdDate = record.createdDate
            bookmark.modifiedDate = record.modifiedDate
            if (record.kernelId !== null) {
                bookmark.kernelId = record.kernelId as String
            }
            if (record.title !== null) {
                bookmark.title = record.title as String
            }
            if (record.pageId !== null) {
                bookmark.pageId = record.pageId as String
            }
            return bookmark
        }

        fun saveToBookmark(
            record: ListByTagBodyRecord,
        ) {
            DateFormat.getDateInstance()
            val fnBookmark = fromRecord(record)
            val bookmarkModel = BookmarkModel()
            bookmarkModel.id = fnBookmark.id
            bookmarkModel.title = fnBookmark.title
            bookmarkModel.pageId = fnBookmark.pageId
            bookmarkModel.kernelId = fnBookmark.kernelId
            bookmarkModel.createdTime = getMillisFromDateString(fnBookmark.createdDate)
            bookmarkModel.modifiedTime = getMillisFromDateString(fnBookmark.modifiedDate)
            // Unlike the asset import, no local values are merged here: an existing row is
            // overwritten by the remote fields, empty strings included.
            val dbBookmark = DbManager.bookmarkDao().getById(bookmarkModel.id)
            if (dbBookmark != null) {
                DbManager.bookmarkDao().update(bookmarkModel)
            } else {
                DbManager.bookmarkDao().insert(bookmarkModel)
            }
        }
    }
}
