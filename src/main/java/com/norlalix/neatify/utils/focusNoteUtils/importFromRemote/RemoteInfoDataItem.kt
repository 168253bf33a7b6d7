package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

/**
 * Only the id of each remote record is read.
 */
class RemoteInfoDataItem(val id: String)
