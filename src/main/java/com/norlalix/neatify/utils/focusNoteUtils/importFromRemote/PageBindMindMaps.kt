/*
 * Links a page id to the mind map entries bound to it.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class PageBindMindMaps(val pageId: String, val idList: List<PageBindMindMapsIdListItem>)
