/*
 * Holds seven read-only lists of RemoteInfoDataItem, one each for mindMaps, bookmarks, pages,
 * notes, assets, groups and tags.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class RemoteInfoData(
    val mindMaps: List<RemoteInfoDataItem>,
    val bookmarks: List<RemoteInfoDataItem>,
    val pages: List<RemoteInfoDataItem>,
    val notes: List<RemoteInfoDataItem>,
    val assets: List<RemoteInfoDataItem>,
    val groups: List<RemoteInfoDataItem>,
    val tags: List<RemoteInfoDataItem>,
) {
}
