/*
 * Shows a read-only mind map over the whole screen, fading in and out with show. The JSON in str
 * builds a TypeMindMapInterface; the scaffold and the "more" button act through it. Back or the
 * top bar arrow set show to false.
 */
package com.norlalix.neatify.ui.page.mindMapViewer

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.render.typeMindMap.TypeMindMapInterface
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Read-only mind map over the whole screen (the legend). str holds the map's JSON; a new string
 * makes a new bridge, so the page is loaded with it. Back or the arrow closes it.
 */
@Composable
fun MindMapViewer(str: MutableState<String>, show: MutableState<Boolean>) {
    AnimatedVisibility(visible = show.value, enter = fadeIn(), exit = fadeOut()) {
        // Sits inside AnimatedVisibility, so the handler exists only while the content is
        // composed, and that includes the fade-out.
        BackHandler { show.value = false }
        // Keyed on the string: new JSON gives a new bridge, while the same text keeps the existing
        // one across recompositions.
        val typeMindMapInterface = remember(str.value) { TypeMindMapInterface(str.value) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(CustomTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            CommonPagePadding {
                // MindMapViewerScaffold returns a lambda, invoked here with this scope.
                MindMapViewerScaffold(show, typeMindMapInterface)(this)
            }
        }
    }
}

/**
 * Back arrow for the top bar; a tap hides the viewer the same way the back key does.
 */
@Composable
internal fun RowScope.topBarContent(show: MutableState<Boolean>) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clickable { show.value = false },
        contentAlignment = Alignment.Center
    ) {
        FaIcon(FaRegularIcon.arrowLeft, size = 14.sp, tint = CustomTheme.colors.cursor)
    }
}

@Composable
internal fun RowScope.topBarActions(typeMindMapInterface: TypeMindMapInterface) {
    // Asks the page to show its own "more" menu by running window.showMore() through the bridge.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clickable { typeMindMapInterface.evaluateJavascript("window.showMore()") },
        contentAlignment = Alignment.Center
    ) {
        FaIcon(FaRegularIcon.ellipsis, size = 14.sp, tint = CustomTheme.colors.cursor)
    }
}
