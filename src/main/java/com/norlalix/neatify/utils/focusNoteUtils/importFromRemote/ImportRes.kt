/*
 * Outcome of an import: a success flag and a string resource id.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class ImportRes(val success: Boolean, val msg: Int)
