/*
 * Pairs an id with a kernelId as two read-only string properties.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class PageBindMindMapsIdListItem(
    val id: String,
    val kernelId: String,
) {
}
