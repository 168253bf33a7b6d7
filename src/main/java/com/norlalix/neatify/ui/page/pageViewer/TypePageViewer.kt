/*
 * Shows the page described by PageViewerData inside a TypePage that fills the padded area.
 */
package com.norlalix.neatify.ui.page.pageViewer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.norlalix.neatify.ui.common.render.typePage.TypePage
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface

@Composable
fun TypePageViewer(pageViewerData: MutableState<PageViewerData>, paddingValues: PaddingValues) {
    // remember builds the interface once, so referer is read only then, while the lambda reads
    // pageViewerData.value whenever it runs.
    val tpi = remember { TypePageInterface(pageViewerData.value.referer, {
        // Reads the whole content file as text and passes it to load with the title and pageId.
        it.load(pageViewerData.value.contentFile.readText(), pageViewerData.value.title, pageViewerData.value.pageId, true)
    })}
    TypePage(modifier = Modifier.padding(paddingValues).fillMaxSize(), typePageInterface = tpi)
}
