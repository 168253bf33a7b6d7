package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared empty full-size placeholders used by the bottom sheet modal.
internal object ComposableSingletonsBottomSheetModal {
    /**
     * Both are mutable vars, so reassigning either changes what every later use of this shared
     * object renders.
     */
    var emptyBackdrop: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize())
    }

    var onClosedEmptyBackdrop: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize())
    }
}
