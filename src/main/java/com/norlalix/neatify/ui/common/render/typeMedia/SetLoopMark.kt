/*
 * Builds a loop mark (type 1) from the current playback position in two steps. With no pending
 * mark, it sends a mark holding only the start time to onSelectMediaMark. With a pending mark, it
 * builds the finished loop from that start and the current position as its end, titles it with
 * both times, and then sends it to the callback and to editMediaMark.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.MediaMarkModel
import com.norlalix.neatify.utils.CommonUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * selectingMark is fixed when the instance is built, so the second step only happens in an
 * instance constructed after the first mark was selected.
 */
class SetLoopMark(
    private val selectingMark: MediaMarkModel?,
    private val onSelectMediaMark: (MediaMarkModel?) -> Unit,
    private val current: MutableState<Int>,
    private val editMediaMark: MutableState<MediaMarkModel?>
) : () -> Unit {
    override fun invoke() {
        if (selectingMark == null) {
            // First tap only records the loop start; the second tap completes it
            val mediaMark = MediaMarkModel(
                type = 1,
                startTime = current.value.toLong()
            )
            onSelectMediaMark(mediaMark)
        } else {
            // The start comes from the pending mark, not the player, so the loop keeps the
            // position captured on the first tap.
            val startTime = selectingMark.startTime
            val endTime = current.value.toLong()
            val mediaMark = MediaMarkModel(
                type = 1,
                title = "Loop ${
                CommonUtils.durationToMinutesSecondsStr(
                    selectingMark.startTime.toDuration(DurationUnit.MILLISECONDS),
                    "%02d'%02d\""
                )
            }-${
                CommonUtils.durationToMinutesSecondsStr(
                    endTime.toDuration(DurationUnit.MILLISECONDS),
                    "%02d'%02d\""
                )
            }",
                startTime = startTime,
                endTime = endTime
            )
            onSelectMediaMark(mediaMark)
            // editMediaMark is set only in this branch, so only a complete loop with both start
            // and end times is exposed for editing.
            editMediaMark.value = mediaMark
        }
    }
}
