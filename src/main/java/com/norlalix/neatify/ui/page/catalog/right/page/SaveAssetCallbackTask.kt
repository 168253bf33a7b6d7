/*
 * Calls window.saveAssetCB in the page with the quoted asset id and the numeric success id.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.norlalix.neatify.database.AssetModel

internal fun saveAssetCallback(nwvi: NoteWebViewInterface, asset: AssetModel, successId: Int) {
    nwvi.evaluateJavascript("window.saveAssetCB('${asset.id}', $successId)")
}
