package com.norlalix.neatify.ui.common.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import java.io.File
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.ZoomableContentLocation
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

/**
 * Shows imageFile over the page on black, zoomable up to ten times and pannable. The caller closes
 * it (back clears AssetViewModel.viewImageFile).
 */
@Composable
fun ZoomableImage(imageFile: File) {
    val zoomableState = rememberZoomableState(ZoomSpec(10f, false))
    val painter = rememberAsyncImagePainter(model = imageFile)

    // Once the file has loaded, the zoom and pan limits follow the picture's real bounds.
    LaunchedEffect(painter.intrinsicSize) {
        zoomableState.setContentLocation(
            ZoomableContentLocation.scaledInsideAndCenterAligned(painter.intrinsicSize)
        )
    }

    Image(
        painter = painter,
        contentDescription = "preview",
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .zoomable(zoomableState),
        alignment = Alignment.Center,
        contentScale = ContentScale.Inside
    )
}
