package com.norlalix.neatify.ui.common.render.typeMedia

import com.norlalix.neatify.database.MediaMarkModel

/**
 * A callback accepting a nullable MediaMarkModel, ignoring any value, including null.
 */
internal object TypeMediaMarkCallback2 : (MediaMarkModel?) -> Unit {
    override fun invoke(model: MediaMarkModel?) {}
}
