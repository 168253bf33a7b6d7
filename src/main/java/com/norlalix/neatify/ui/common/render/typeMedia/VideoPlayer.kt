/*
 * Shows a caller-supplied MediaPlayer's video in a SurfaceView inside a black box, with a
 * top-right tap target that calls onHideVideo. Once, in a LaunchedEffect, it derives the box
 * height from the screen height and compares the screen-width-to-box ratio with the video's ratio
 * to choose how the surface's aspect ratio is constrained. The showVideo flag drives an animation
 * that collapses or expands the box height rather than its opacity. The player is only given a
 * display when the surface exists; its playback is controlled elsewhere.
 */
package com.norlalix.neatify.ui.common.render.typeMedia

import android.media.MediaPlayer
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    mediaPlayer: MediaPlayer,
    videoWidth: Int,
    videoHeight: Int,
    showVideo: Boolean,
    onHideVideo: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.toFloat()
    val screenHeightDp = configuration.screenHeightDp.toFloat()
    var videoWidthDp by remember { mutableStateOf(0f) }
    var videoHeightDp by remember { mutableStateOf(0f) }
    var boxHeightDp by remember { mutableStateOf(0f) }
    // Animates between 0 and 1 and is used below only to scale the box height, so hiding collapses
    // the box to zero height.
    val videoAlpha by animateFloatAsState(targetValue = if (showVideo) 1f else 0f)
    // The default of 2 is what aspectRatio uses until the effect sets the real ratio.
    var videoRate by remember { mutableStateOf(2f) }
    var matchHeightConstraintsFirst by remember { mutableStateOf(false) }
    // Keyed on Unit, so sizes are computed once while this stays composed; later changes to
    // videoWidth, videoHeight or screen size are not picked up.
    LaunchedEffect(Unit) {
        // Half of what remains after subtracting fixed dp amounts, e.g. an 800 dp screen gives
        // (800 - 296) / 2 = 252 dp.
        val maxHeightDp = (screenHeightDp - 16 - 40 - 120 - 120) / 2
        // A negative result is clamped to 0; then boxRate is infinite in float division, so the
        // first branch is taken with zero sizes.
        boxHeightDp = if (maxHeightDp < 0) 0f else maxHeightDp
        val boxRate = (screenWidthDp / boxHeightDp)
        videoRate = videoWidth.toFloat() / videoHeight
        // With a 400 dp width and a 252 dp box (ratio about 1.59), a 4:3 video (1.33) is
        // height-limited: 336 x 252 dp. A 16:9 video (1.78) takes the else branch: 400 x 225 dp.
        if (boxRate > videoRate) {
            videoWidthDp = (boxHeightDp * videoRate)
            videoHeightDp = boxHeightDp
            matchHeightConstraintsFirst = true
        } else {
            videoWidthDp = (screenWidthDp)
            videoHeightDp = (screenWidthDp / videoRate)
        }
    }
    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .height((videoAlpha * boxHeightDp).dp)
                .background(color = Color.Black)
                .clip(shape = RoundedCornerShape(0.dp))
        ),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxSize then aspectRatio fits the surface inside the box, matching height first when
        // the video is height-limited.
        AndroidView(
            factory = { context ->
                SurfaceView(context).apply {
                    holder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            // The player can only render once the surface exists, so the display
                            // is attached each time a surface is created.
                            mediaPlayer.setDisplay(holder)
                        }

                        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                            Log.d("VideoPlayer", "surfaceChanged=${System.currentTimeMillis()}")
                        }

                        // Only logs; the player is not detached from the destroyed surface here.
                        override fun surfaceDestroyed(holder: SurfaceHolder) {
                            Log.d("VideoPlayer", "surfaceDestroyed=${System.currentTimeMillis()}")
                        }

                    })
                }
            },
            modifier = modifier.then(
                Modifier
                    .fillMaxSize()
                    .aspectRatio(videoRate, matchHeightConstraintsFirst)
            ),
            update = {

            }
        )
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = -10.dp, y = 0.dp)
                .size(40.dp)
                .composed {
                    // composed scopes the remembered interaction source to this modifier; a null
                    // indication removes the ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onHideVideo() }
                }
            ,
            contentAlignment = Alignment.Center
        ) {
            // Angle-down icon tinted with the theme's primary color.
            FaIcon(
                faIcon = FaSolidIcon.angleDown,
                tint = CustomTheme.colors.primary,
            )
        }
    }
}
