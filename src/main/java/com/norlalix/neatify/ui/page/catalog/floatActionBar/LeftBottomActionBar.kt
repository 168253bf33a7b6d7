/*
 * Shows a floating action bar whose contents follow the current selection format held by the
 * shared WebViewViewModel. The bar fades in and slides up over 300 ms. The format is tested in a
 * fixed order: id prefixes first, then the non-empty or non-null fields. The first match renders
 * its own action bar, and each bar receives the note web view interface. When nothing matches, the
 * visibility flag is reset so the bar animates away.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.models.SelectedFormat
import com.norlalix.neatify.ui.common.image.ImageItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun LeftBottomActionBar(
    modifier: Modifier = Modifier,
    noteWebViewInterface: NoteWebViewInterface,
    showImageManager: MutableState<Boolean>,
    imageListForImageManager: MutableState<List<ImageItem>>,
) {
    // Starts false, so the first frame begins fully hidden and animates in once the content sets
    // it true.
    val show = remember {
        mutableStateOf(false)
    }

    // Moves linearly between 0 and 1 whenever show flips, and drives both alpha and vertical
    // offset.
    val anim: State<Float> = animateFloatAsState(targetValue = if (show.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 300, easing = LinearEasing
        )
    )
    // For example, anim 0 gives a 60 dp downward offset, 0.5 gives 30 dp and 1 gives 0, so the bar
    // rises into place as it fades in.
    val offsetY = (1 - anim.value) * 60
    val rectangleColor: Color = CustomTheme.colors.line.copy(alpha = 0.3f)
    Box(
        modifier = modifier.then(
            Modifier
                .alpha(anim.value)
                .offset(y = offsetY.dp)
                .shadow(5.dp, RoundedCornerShape(8.dp), true, rectangleColor, rectangleColor)
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Set before choosing content so every matching branch keeps the bar visible; only the
        // final else turns it off.
        show.value = true
        val format = WebViewViewModel.getInstance().format.observeAsState(SelectedFormat())
        // Prefix checks come first, so a matching id wins even when remark, imgId or other fields
        // are also filled.
        if (format.value.id.startsWith("bm-em")) {
            BookmarkActionBar(noteWebViewInterface)
        } else if (format.value.id.startsWith("ln-em")) {
            LinkActionBar(noteWebViewInterface)
        } else if (format.value.id.startsWith("ruby-em")) {
            RubyActionBar(noteWebViewInterface)
        } else if (format.value.id.startsWith("bml-em") || format.value.id.startsWith("pl-em")) {
            JumpToActionBar(format.value, noteWebViewInterface)
        } else if (format.value.remark.isNotEmpty()) {
            RemarkActionBar(noteWebViewInterface)
        } else if (format.value.mindMapId.isNotEmpty()) {
            MindMapActionBar(noteWebViewInterface, format.value.mindMapId)
        } else if (format.value.imgId.isNotEmpty()) {
            ImageActionBar(noteWebViewInterface, format.value.imgId)
        } else if (format.value.pictureGroupImgId.isNotEmpty()) {
            PictureGroupActionBar(
                noteWebViewInterface,
                format.value.pictureGroupImgId,
                showImageManager,
                imageListForImageManager
            )
        } else if (format.value.row.isNotEmpty()) {
            // Receives the State object itself rather than its current value.
            TableActionBar(noteWebViewInterface, format = format)
        } else if (format.value.selectionText.isNotEmpty()) {
            TextSelectionActionBar(noteWebViewInterface)
        } else if (format.value.boundary != null) {
            OuterFrameActionBar(format.value.boundary!!, noteWebViewInterface)
        } else if (format.value.file != null) {
            FileActionBar(
                noteWebViewInterface, format.value.file!!.id, format.value.file!!.preview
            )
        } else if (format.value.audioId.isNotEmpty()) {
            AudioActionBar(noteWebViewInterface, format.value.audioId, format.value.title)
        } else {
            // With no matching format, anim falls back toward 0 and the bar fades out while
            // sliding down.
            show.value = false
        }
    }
}
