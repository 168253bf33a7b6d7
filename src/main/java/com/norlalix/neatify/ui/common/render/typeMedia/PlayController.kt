/*
 * Draws a centered row of three round tap targets for media playback: backward, play/pause and
 * forward. The caller owns the playing state and passes it in as isPlaying, which only picks the
 * middle icon. Each tap just calls the matching callback, with no ripple effect.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Keeps no state of its own, so the middle icon changes only after the caller updates isPlaying
 * and the function recomposes.
 */
@Composable
fun PlayController(
    isPlaying: Boolean,
    onTogglePlay: () -> Unit,
    onBackward: () -> Unit,
    onForward: () -> Unit
) {
    // The 20dp bottom padding sits inside the 160dp height, so the buttons are centered vertically
    // in the remaining 140dp.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(bottom = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 60dp box makes the tap area much larger than the 18sp icon, so a tap anywhere in the
        // square triggers onBackward.
        Box(
            modifier =
                Modifier
                    .size(60.dp)
                    .noRippleClickable {
                        onBackward()
                    },
            contentAlignment = Alignment.Center
        ) {
            FaIcon(
                icon = FaSolidIcon.backward,
                size = 18.sp,
                color = CustomTheme.colors.cursor
            )
        }
        // Padding comes before size and background, so the 20dp gaps fall outside the filled
        // shape, and a 30dp corner radius on a 60dp box gives a full circle.
        Box(
            modifier =
                Modifier
                    .padding(horizontal = 20.dp)
                    .size(60.dp)
                    .background(CustomTheme.colors.cursor, shape = RoundedCornerShape(30.dp))
                    .noRippleClickable {
                        onTogglePlay()
                    },
            contentAlignment = Alignment.Center
        ) {
            FaIcon(
                icon = if (isPlaying) FaSolidIcon.pause else FaSolidIcon.play,
                modifier = Modifier.padding(start = if (isPlaying) 0.dp else 2.dp),
                size = 18.sp,
                color = CustomTheme.colors.primary
            )
        }
        // Mirrors the backward button so the row stays symmetric around the circle.
        Box(
            modifier =
                Modifier
                    .size(60.dp)
                    .noRippleClickable {
                        onForward()
                    },
            contentAlignment = Alignment.Center
        ) {
            FaIcon(
                icon = FaSolidIcon.forward,
                size = 18.sp,
                color = CustomTheme.colors.cursor
            )
        }
    }
}
