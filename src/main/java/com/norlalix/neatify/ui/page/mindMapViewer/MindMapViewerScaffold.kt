/*
 * Builds a mind map viewer page as a Material Scaffold with a top bar and the mind map as its
 * body. The class holds the visibility state and the mind map interface, and passes them to the
 * top bar content and the renderer.
 */
package com.norlalix.neatify.ui.page.mindMapViewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.render.typeMindMap.TypeMindMap
import com.norlalix.neatify.ui.common.render.typeMindMap.TypeMindMapInterface

/**
 * The same interface instance goes to both the top bar actions and the mind map renderer, so both
 * work with one mind map.
 */
class MindMapViewerScaffold(
    private val show: MutableState<Boolean>,
    private val typeMindMapInterface: TypeMindMapInterface,
) {

    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The content pads by the scaffold's padding values before filling the size, which keeps
        // the map out from under the top bar.
        Scaffold(
            modifier = Modifier
                .background(Color.Blue),
            topBar = {
                CommonTopAppBar(
                    navigationIcon = { topBarContent(show) },
                    actions = { topBarActions(typeMindMapInterface) },
                )
            },
            content = { paddingValues ->
                TypeMindMap(
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    typeMindMapInterface
                )
            },
        )
    }
}
