/*
 * Creates a single-point section mark (type 0) at the current position and stores it in
 * editMediaMark. Unlike a loop, it has no end time and never goes through a selection callback.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.utils.CommonUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SetSectionMark(
    private val current: MutableState<Int>,
    private val editMediaMark: MutableState<MediaMarkModel?>
) : () -> Unit {
    override fun invoke() {
        // current holds milliseconds as an Int. It is converted to a Duration for the title and to
        // a Long for startTime.
        val mediaMark = MediaMarkModel(
            type = 0,
            title = "Section ${
            CommonUtils.durationToMinutesSecondsStr(
                current.value.toDuration(DurationUnit.MILLISECONDS),
                "%02d'%02d\""
            )
        }",
            startTime = current.value.toLong()
        )
        editMediaMark.value = mediaMark
    }
}
