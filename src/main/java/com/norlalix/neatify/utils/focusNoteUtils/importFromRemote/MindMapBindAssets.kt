/*
 * Links a mind map id to the asset ids gathered for it.
 */
package com.norlalix.neatify.utils.focusNoteUtils.importFromRemote

class MindMapBindAssets(val mindMapId: String, val assetIdList: MutableList<String>)
