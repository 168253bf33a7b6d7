/*
 * Turns a remote note record into a folder row and upserts it by id. fromRecord copies the
 * record's fields, keeping defaults for a null title, parentId or pages. saveToFolder maps those
 * fields onto a FolderModel, renaming the parent "all-files" to "root-folder". It stores page ids
 * joined by commas, so ["p1","p2"] becomes "p1,p2" and an empty list becomes "".
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.focusNoteUtils.getMillisFromDateString
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ListByTagBodyRecord

class FNNote {
    val tableName: String = "notes"
    var id = ""
    var createdDate = ""
    var modifiedDate = ""

    var title = ""
    var parentId = ""
    var pages = emptyList<String>()

    companion object {
        fun saveToFolder(record: ListByTagBodyRecord) {
            val note = fromRecord(record)
            val folder = FolderModel()
            folder.id = note.id
            folder.title = note.title
            folder.parentId = if (note.parentId == "all-files") "root-folder" else note.parentId
            folder.pageIds = note.pages.joinToString(",")
            folder.createdTime = getMillisFromDateString(note.createdDate)
            folder.modifiedTime = getMillisFromDateString(note.modifiedDate)
            // An existing row leads to an update with a folder built entirely from the record, so
            // every field is overwritten from the remote values.
            val oldFolder = DbManager.folderDao().getById(folder.id)
            if (null != oldFolder) {
                DbManager.folderDao().update(folder)
            } else {
                DbManager.folderDao().insert(folder)
            }
        }

        // Null optional fields keep their defaults: an empty string for title and parentId and an
        // empty list for pages.
        fun fromRecord(record: ListByTagBodyRecord): FNNote {
            val note = FNNote()

            note.id = record.id
            note.createdDate = record.createdDate
            note.modifiedDate = record.modifiedDate

            record.title?.let {
                note.title = it
            }
            record.parentId?.let {
                note.parentId = it
            }
            record.pages?.let {
                note.pages = it
            }

            return note
        }
    }
}
