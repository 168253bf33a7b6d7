/*
 * Draws a 40 dp clickable box inside a row, with a 14 sp left-arrow icon centred in it and tinted
 * with the theme cursor colour. A click passes the back callback, the playing flag, the player and
 * the prepared flag to backHandle.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
internal fun RowScope.TypeMediaBackButton(
    onBack: () -> Unit,
    isPlaying: MutableState<Boolean>,
    mediaPlayer: MediaPlayer?,
    isPrepared: MutableState<Boolean>,
) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clickable { backHandle(onBack, isPlaying, mediaPlayer, isPrepared) },
        contentAlignment = Alignment.Center
    ) {
        FaIcon(
            faIcon = FaRegularIcon.arrowLeft,
            size = 14.sp,
            tint = CustomTheme.colors.cursor
        )
    }
}
