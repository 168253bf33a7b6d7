/*
 * Builds a dialog for picking where a folder should go: a three-tab row chooses a placement mode,
 * and a scrollable, expandable folder tree chooses a target. Submit passes both to submitMove. The
 * tree's state is owned by the caller and shared through holders: selFolder is the picked target,
 * currentFolder is the folder being moved, and expandIds lists the folders whose children are
 * shown. TreeItem calls itself once per level of the tree, so the whole subtree updates when
 * expandIds or selFolder change. getParentById is a separate depth-first search over the same
 * FolderModel tree.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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

@Composable
fun MoveFolderDialog(
    model: FolderModel?,
    selFolder: MutableState<FolderModel?>,
    currentFolder: MutableState<FolderModel>,
    expandIds: SnapshotStateList<String>,
    onClose: () -> Unit
) {
    // This scope is only handed to submitMove, so any coroutine started on submit is tied to this
    // dialog's composition.
    val coroutineScope = rememberCoroutineScope()

    // The list order fixes the tab index: position 0, 1 or 2 here becomes selectedMain and reaches
    // submitMove as the placement mode.
    val tabsAbout = listOf(
        stringResource(R.string.child_folder),
        stringResource(R.string.before_that),
        stringResource(R.string.after_that)
    )
    // Tab selection is local to the dialog and starts at the first tab each time the dialog enters
    // composition, unlike the caller-owned tree state.
    var selectedMain by remember { mutableStateOf(0) }

    CommonDialog(
        icon = FaRegularIcon.squareArrowUpRight,
        title = stringResource(R.string.move_to) + "...",
        onDismissRequest = onClose
    ) {
        Column(
            modifier = Modifier.padding(10.dp, 10.dp, 10.dp, 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .background(
                        CustomTheme.colors.primary,
                        shape = RoundedCornerShape(12.dp)
                    ), contentAlignment = Alignment.TopStart
            ) {
                TabRow(
                    selectedTabIndex = selectedMain,
                    modifier = Modifier
                        .height(49.dp)
                        .padding(7.dp),
                    backgroundColor = Color.Transparent,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedMain]))
                    },
                    divider = {},
                    tabs = {
                        tabsAbout.forEachIndexed { index, label ->
                            Tab(
                                selected = selectedMain == index,
                                onClick = { selectedMain = index },
                                text = { CommonText(label) }
                            )
                        }
                    }
                )
            }
            Spacer(Modifier.height(10.dp))
            // weight(1f) gives the tree all the height left in the column, so the button row stays
            // at the bottom while the tree scrolls on its own.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        CustomTheme.colors.primary,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopStart
            ) {
                // With a null model the scroll area stays empty, but submit is still enabled and
                // passes the null model on.
                if (model != null) {
                    // The root is passed as folder, so only its children get rows, and they are
                    // hidden unless the root's id is already in expandIds.
                    TreeItem(
                        paddingStart = 16,
                        expandIds = expandIds,
                        selFolder = selFolder,
                        currentFolder = currentFolder,
                        folder = model
                    )
                }
            }
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(
                    stringResource(R.string.cancel),
                    onClick = onClose,
                    modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.width(10.dp))
                PrimaryButton(
                    stringResource(R.string.submit),
                    modifier = Modifier.weight(1f),
                    onClick = {
                        submitMove(selFolder, model, currentFolder, coroutineScope, onClose, selectedMain)
                    }
                )
            }
        }
    }
}

// Finds the folder that directly contains the child with the given id.
fun getParentById(folder: FolderModel, id: String): FolderModel? {
    // Direct children are checked before any recursion, so a match one level down is returned
    // without searching deeper branches.
    if (folder.children.any { it.id == id }) {
        return folder
    }

    // For a root A with children B and C, where C contains D, searching for D finds no match in
    // A's children, gets null from B, then returns C from the recursive call.
    for (child in folder.children) {
        val result = getParentById(child, id)
        if (result != null) return result
    }

    // This returns null both when the id is absent and when it is the root's own id, since the
    // root has no parent inside this tree.
    return null
}

@Composable
private fun TreeItem(
    paddingStart: Int,
    expandIds: SnapshotStateList<String>,
    selFolder: MutableState<FolderModel?>,
    currentFolder: MutableState<FolderModel>,
    folder: FolderModel,
) {
    // The row for this folder is drawn by its parent, and this block only holds its children.
    // Expanding or collapsing therefore animates just the child list.
    AnimatedVisibility(
        visible = expandIds.contains(folder.id),
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            folder.children.forEach {
                // Selection is compared by id, so a different FolderModel instance with the same
                // id still shows as selected.
                val isSel = selFolder.value?.id == it.id
                // The folder being moved is hidden unless it has children.
                if (it.id != currentFolder.value.id || currentFolder.value.children.size > 0) {
                    // The whole row is the selection target. The chevron box inside it handles
                    // expansion separately, so a tap there does not select the row.
                    Row(
                        modifier = Modifier
                            .background(if (isSel) CustomTheme.colors.active else Color.Transparent)
                            .height(50.dp)
                            .fillMaxWidth()
                            .clickable { folderItemClick(selFolder, isSel, currentFolder, it) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Indentation grows by 25 dp per level, starting from 16 dp. A folder
                        // three levels below the root is indented 16 + 25 + 25 = 66 dp.
                        FaIcon(it.showIcon, Modifier.padding(start = paddingStart.dp))
                        CommonText(it.title, Modifier.padding(start = 10.dp).weight(1f))
                        // A chevron appears only for folders that have children, so leaf folders
                        // cannot be expanded.
                        if (it.children.isNotEmpty()) {
                            val isExpand = expandIds.contains(it.id)
                            Box(modifier = Modifier.size(50.dp, 50.dp)
                                .noRippleClickable {
                                    toggleFolderExpanded(isExpand, expandIds, it)
                                }, contentAlignment = Alignment.Center) {
                                // A collapsed folder shows the down arrow rotated -90 degrees, and
                                // an expanded one shows it upright. The change runs linearly over
                                // 200 ms.
                                val deg = animateFloatAsState(
                                    targetValue = if (isExpand) 0f else -90f,
                                    animationSpec = tween(
                                        durationMillis = 200,
                                        delayMillis = 0,
                                        easing = LinearEasing,
                                    )
                                )
                                FaIcon(
                                    FaRegularIcon.angleDown,
                                    Modifier
                                        .rotate(deg.value)
                                )
                            }
                        }
                    }
                    // The recursive call sits inside the visibility check, so a hidden moved
                    // folder also hides its subtree. Its own AnimatedVisibility keeps the subtree
                    // collapsed until this child's id is in expandIds.
                    if (it.children.size > 0) {
                        TreeItem(paddingStart + 25, expandIds, selFolder, currentFolder, it)
                    }
                }
            }
        }
    }
}
