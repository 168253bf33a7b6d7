/*
 * Converts a group record into a FolderModel and stores it. fromRecord fills title, parentId and
 * the notes list when present. saveToFolder maps the parent and flattens notes into a comma-joined
 * string. It then converts the dates and updates or inserts the row by id.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.models

import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.utils.focusNoteUtils.getMillisFromDateString
import com.norlalix.neatify.utils.focusNoteUtils.importFromRemote.ListByTagBodyRecord

class FNGroup {
    val tableName = "groups"
    var id: String = ""
    var createdDate: String = ""
    var modifiedDate: String = ""
    var title: String = ""
    var parentId: String = ""
    var notes: List<String> = listOf()

    companion object {
        fun fromRecord(record: ListByTagBodyRecord): FNGroup {
            val fnGroup = FNGroup()
            fnGroup.id = record.id
            fnGroup.createdDate = record.createdDate
            fnGroup.modifiedDate = record.modifiedDate
            if (record.title !== null) {
                fnGroup.title = record.title as String
            }
            if (record.parentId !== null) {
                fnGroup.parentId = record.parentId as String
            }
            if (record.notes !== null) {
                fnGroup.notes = record.notes as List<String>
            }
            return fnGroup
        }

        fun saveToFolder(
            record: ListByTagBodyRecord,
        ) {
            val fnGroup = fromRecord(record)
            val folderModel = FolderModel()
            folderModel.id = fnGroup.id
            folderModel.title = fnGroup.title
            // A remote parent of "all-files" becomes the local "root-folder"; any other value,
            // including an empty one, passes through unchanged.
            folderModel.parentId =
                if (fnGroup.parentId == "all-files") "root-folder" else fnGroup.parentId
            // Note ids are joined with commas into folderIds, so ["a","b"] gives "a,b" and an
            // empty list gives an empty string.
            folderModel.folderIds = fnGroup.notes.joinToString(",")
            folderModel.createdTime = getMillisFromDateString(fnGroup.createdDate)
            folderModel.modifiedTime = getMillisFromDateString(fnGroup.modifiedDate)
            // An existing folder with the same id is replaced entirely by these remote values;
            // otherwise a new row is inserted.
            val dbFolder = DbManager.folderDao().getById(folderModel.id)
            if (dbFolder != null) {
                DbManager.folderDao().update(folderModel)
            } else {
                DbManager.folderDao().insert(folderModel)
            }
        }
    }
}
