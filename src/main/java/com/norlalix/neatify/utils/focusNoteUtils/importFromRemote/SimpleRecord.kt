/*
 * Identifies a record by its id and the tableName it belongs to.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class SimpleRecord(val id: String, val tableName: String) {
}
