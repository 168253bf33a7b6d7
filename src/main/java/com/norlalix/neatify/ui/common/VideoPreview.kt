/*
 * Shows a full-screen black page that plays a video file in a platform VideoView with the system
 * media controls. A close icon is drawn over its top-start corner.
 */
package com.norlalix.neatify.ui.common

import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable

/**
 * Plays a local video over the page, starting at once with the system media controls; the close
 * icon calls onClose.
 */
@Composable
fun VideoPreview(videoUrl: String, onClose: () -> Unit) {
    CommonPagePadding(modifier = Modifier.background(Color.Black)) {
        Box(Modifier.fillMaxSize()) {
            AndroidView(
                factory = { context ->
                    VideoView(context).apply {
                        // Anchoring the controller to the VideoView places the controls over the
                        // video. Playback begins as soon as the view is created, and onRelease
                        // stops it when the preview leaves composition.
                        setMediaController(MediaController(context).also { it.setAnchorView(this) })
                        setVideoPath(videoUrl)
                        start()
                    }
                },
                modifier = Modifier.align(Alignment.Center),
                onRelease = { it.stopPlayback() }
            )
            // Drawn after the AndroidView, so it sits on top. The padding comes before the click
            // modifier, so of the 40.dp square only the inner 32.dp responds to taps.
            Box(
                Modifier
                    .size(40.dp)
                    .padding(4.dp)
                    .noRippleClickable(onClose),
                contentAlignment = Alignment.Center
            ) {
                FaIcon(faIcon = FaRegularIcon.xmark, size = 16.sp, color = Color.White)
            }
        }
    }
}
