/*
 * Paging data from a listing response, with its current page of records.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class LisByTagBodyPage(val current: Int, val pages: Int, val total: Int, val size: Int, val records: List<ListByTagBodyRecord>)
