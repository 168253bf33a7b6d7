/*
 * Builds the page viewer screen: the class holds a slot for top-bar icons, a shared visibility
 * flag and the current page data. Its Content composable draws a Material Scaffold whose body
 * switches on the data's type string. The "pdf", "page", "text" and "mindmap" types each go to
 * their own renderer, and any other type leaves the body empty. The show state is passed only to
 * the top bar.
 */
package com.norlalix.neatify.ui.page.pageViewer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.render.typeMindMap.TypeMindMap
import com.norlalix.neatify.ui.common.render.typeMindMap.TypeMindMapInterface
import com.norlalix.neatify.ui.common.render.typePdf.TypePdf

import kotlin.io.readText

/**
 * Scaffold of the page viewer: a top bar and a body that renders the page data by its type.
 * */
class PageViewerScaffoldContent(
    private val rightIcons: @Composable (RowScope.() -> Unit),
    private val show: MutableState<Boolean>,
    private val pageViewerData: MutableState<PageViewerData>
) {

    /**
     * Content reads pageViewerData.value while composing, so assigning a new PageViewerData to the
     * state recomposes the body and can switch it to another renderer.
     */
    @Composable
    fun Content() {
        // The paddingValues from Scaffold give the space the top bar takes; the pdf, page and
        // mindmap branches pass them on so their content starts below the bar.
        Scaffold(
            topBar = {
                PageViewerTopBar(rightIcons, show)
            }
        ) { paddingValues ->
            when (pageViewerData.value.type) {
                "pdf" -> TypePdf(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    pdfFile = pageViewerData.value.contentFile
                )

                "page" -> TypePageViewer(pageViewerData, paddingValues)
                "text" -> Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The text branch shows the inline text field and ignores contentFile. The
                    // enclosing verticalScroll column lets long text run past the screen height.
                    CommonText(
                        text = pageViewerData.value.text,
                        selectable = true,
                        fontSize = 18.sp,
                        overflow = TextOverflow.Visible
                    )
                }

                "mindmap" -> key(pageViewerData.value.contentFile) {
                    // Keyed on contentFile, the file is read when this branch enters composition or
                    // contentFile changes, with a new web view, since a web view takes its interface
                    // only when it is created; other recompositions reuse the same interface.
                    val tmmi = remember {
                        // File.readText reads the whole file as UTF-8 during composition, so an
                        // I/O error here is thrown out of composition.
                        TypeMindMapInterface(
                            pageViewerData.value.contentFile.readText()
                        )
                    }
                    TypeMindMap(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        typeMindMapInterface = tmmi
                    )
                }
            }
        }
    }
}
