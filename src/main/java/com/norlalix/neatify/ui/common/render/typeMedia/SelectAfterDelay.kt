/*
 * Suspends for one second, then clears the selected mark by passing null to the callback.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import com.norlalix.neatify.database.MediaMarkModel
import kotlinx.coroutines.delay

suspend fun selectAfterDelay(onSelectMediaMark: (MediaMarkModel?) -> Unit) {
    delay(1000)
    onSelectMediaMark(null)
}
