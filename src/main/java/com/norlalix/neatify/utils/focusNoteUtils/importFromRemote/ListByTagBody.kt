/*
 * Listing response body: one page of records plus a tag.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class ListByTagBody(val page: LisByTagBodyPage, val tag: String)
