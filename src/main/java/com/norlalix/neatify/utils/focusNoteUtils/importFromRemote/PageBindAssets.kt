/*
 * Links a page id to the asset ids gathered for it.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class PageBindAssets(val pageId: String, val assetIdList: List<String>)
