package com.norlalix.neatify.ui.common.render.typeMedia

import com.norlalix.neatify.database.MediaMarkModel

/**
 * A callback taking a MediaMarkModel whose invoke ignores it completely.
 */
internal object TypeMediaMarkCallback1 : (MediaMarkModel) -> Unit {
    override fun invoke(it: MediaMarkModel) {}
}
