/*
 * Loads the message's asset file on the IO dispatcher and, only if one is found, gives its path to
 * the player as data source.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import com.norlalix.neatify.models.PageMessage
import com.norlalix.neatify.utils.CustomPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postMessageAsset(player: CustomPlayer, json: PageMessage) {
    withContext(Dispatchers.IO) {
        loadAssetFile(json)
    }?.let {
        player.setDataSource(it.path)
    }
}
