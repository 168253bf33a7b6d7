/*
 * Shows a dialog where the user picks one folder from a collapsible tree, or the separate
 * unknown-folder row, and reports the choice through onClose. The dialog owns two pieces of state
 * that every row reads and writes: treePath, the ids of the expanded folders, and selectedFolder,
 * the one highlighted row. TreeItem calls itself for each child that has children, adding 25dp of
 * indent per level. Submit returns the selection, or the view model's unknownFolder when nothing
 * is selected; cancel and dismiss return null.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderViewModel

@Composable
fun FolderSelectDialog(model: FolderModel?, onClose: (FolderModel?) -> Unit) {
    // The root folder starts out expanded
    val treePath = remember { mutableStateListOf("root-folder") }
    // Null means no row is highlighted, and tapping the highlighted row sets it back to null.
    val selectedFolder = remember { mutableStateOf<FolderModel?>(null) }
    // When this is null the unknown-folder row is left out.
    val unknownFolder = FolderViewModel.instance.unknownFolder

    val title = stringResource(R.string.select_folder)
    // Keyed on onClose, so the same lambda is reused across recompositions until the callback
    // changes.
    val close = remember(onClose) { { onClose(null) } }

    CommonDialog(icon = FaRegularIcon.squareArrowUpRight, title = title, onDismissRequest = close) {
        Column(Modifier.padding(10.dp)) {
            // The weight gives the scrolling list only the height left after the button row, so
            // the buttons stay on screen however long the tree is.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
                    .verticalScroll(rememberScrollState()),
            ) {
                if (unknownFolder != null) RootItem(16, selectedFolder, unknownFolder)
                // The model is never drawn as a row itself. Its children show only while model.id
                // is in treePath, which at first holds only "root-folder".
                if (model != null) TreeItem(16, treePath, selectedFolder, model)
            }
            Row(Modifier.padding(top = 20.dp)) {
                val cancel = remember(onClose) { { onClose(null) } }
                SecondaryButton(stringResource(R.string.cancel), cancel, Modifier.weight(1f))
                Spacer(Modifier.width(10.dp))
                // The lambda reads selectedFolder.value when it is clicked, so it sees the current
                // choice. If unknownFolder is also null at that moment, onClose gets null, the
                // same as cancel.
                val submit = remember(onClose) {
                    { onClose(selectedFolder.value ?: FolderViewModel.instance.unknownFolder) }
                }
                PrimaryButton(stringResource(R.string.submit), submit, Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun RootItem(paddingStart: Int, selectedFolder: MutableState<FolderModel?>, folder: FolderModel) {
    // Rows are matched by id, not by object identity.
    val selected = selectedFolder.value?.id == folder.id
    val color = if (selected) CustomTheme.colors.active else Color.Transparent
    Row(
        modifier = Modifier
            .background(color)
            .height(50.dp)
            .fillMaxWidth()
            .clickable {
                selectedFolder.value = if (selected) null else folder
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FaIcon(folder.showIcon, Modifier.padding(start = paddingStart.dp))
        CommonText(stringResource(R.string.unknown_folder), Modifier.padding(start = 10.dp).weight(1f))
    }
}

/**
 * The whole subtree stays composed, and AnimatedVisibility only shows or hides it, so collapsing
 * can fade and shrink instead of vanishing.
 */
@Composable
private fun TreeItem(
    paddingStart: Int,
    treePath: SnapshotStateList<String>,
    selectedFolder: MutableState<FolderModel?>,
    model: FolderModel,
): Unit = AnimatedVisibility(
    visible = treePath.contains(model.id),
    enter = fadeIn() + expandVertically(),
    exit = shrinkVertically() + fadeOut(),
) {
    Column(Modifier.fillMaxWidth()) {
        // Each child becomes a row, and a child with children is followed directly by its own
        // subtree.
        model.children.forEach {
            val selected = selectedFolder.value?.id == it.id
            val color = if (selected) CustomTheme.colors.active else Color.Transparent
            Row(
                modifier = Modifier
                    .background(color)
                    .height(50.dp)
                    .fillMaxWidth()
                    .clickable {
                        selectedFolder.value = if (selected) null else it
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FaIcon(it.showIcon, Modifier.padding(start = paddingStart.dp))
                CommonText(
                    text = it.title,
                    modifier = Modifier.padding(start = 10.dp).weight(1f),
                )
                if (it.children.isNotEmpty()) {
                    // Here selected means expanded, not highlighted.
                    val selected = treePath.contains(it.id)
                    // This inner clickable box takes the tap, so opening or closing a folder does
                    // not change the highlighted row.
                    Box(
                        modifier = Modifier.size(50.dp).noRippleClickable { if (selected) treePath.remove(it.id) else treePath.add(it.id) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // At 0° the down chevron marks an open folder, and at -90° it points
                        // sideways for a closed one. It turns linearly over 200ms.
                        val rotation = animateFloatAsState(if (selected) 0f else -90f, tween(200, 0, LinearEasing))
                        FaIcon(FaRegularIcon.angleDown, Modifier.rotate(rotation.value))
                    }
                }
            }
            // Indent grows by 25dp per level, so top-level folders sit at 16dp, their children at
            // 41dp and grandchildren at 66dp.
            if (it.children.isNotEmpty()) TreeItem(paddingStart + 25, treePath, selectedFolder, it)
        }
    }
}
