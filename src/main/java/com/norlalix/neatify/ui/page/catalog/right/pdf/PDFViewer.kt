/*
 * Shows a file as a pane one screen wide, with a back arrow above FullPreviewPage. The arrow and
 * the system back key run the same finish lambda, which sets offsetXState to 0.
 */
package com.norlalix.neatify.ui.page.catalog.right.pdf

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonTopAppBar
import com.norlalix.neatify.ui.common.dialog.FullPreviewPage
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import java.io.File

/**
 * Pane of a "pdf" page: its pages one under another. Back, from the bar or the system, slides the
 * pane out.
 */
@Composable
fun PDFViewer(offsetXState: MutableState<Float>, file: File) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The preview state is rebuilt when file changes, so a new file replaces the old one rather
    // than staying stuck on the first.
    val previewFile = remember(file) { mutableStateOf<File?>(file) }
    val finish = { offsetXState.value = 0f }
    // Back is handled only while the pane is fully shown, at minus the screen width: on a 400dp
    // screen that is -400f. At any other offset the key goes to other handlers.
    BackHandler(offsetXState.value == -screenWidth.toFloat(), finish)
    // Width is the screen width in dp rather than filling the parent, so the pane keeps its full
    // size while it is offset.
    CommonPagePadding(Modifier.width(screenWidth.dp).fillMaxHeight().background(CustomTheme.colors.background)) {
        Column {
            CommonTopAppBar(leftIcons = {
                Box(Modifier.size(40.dp).clickable(onClick = finish), contentAlignment = Alignment.Center) {
                    FaIcon(FaRegularIcon.angleLeft, tint = CustomTheme.colors.cursor)
                }
            })
            FullPreviewPage(previewFile)
        }
    }
}
