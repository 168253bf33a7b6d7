/*
 * Shows a dialog where the user picks a destination folder for a page from a collapsible folder
 * tree, then moves the page there. MovePageDialog keeps the expanded folder ids and the chosen
 * folder in remembered state and passes both down to TreeItem. TreeItem draws each level
 * recursively and writes selection and expand or collapse changes back into that shared state. On
 * submit, getFolderById finds the page's current folder in the tree. The page id is then moved
 * between the two folders' comma-separated pageIds strings, and the page and folders are saved
 * through the view models.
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
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.launch

@Composable
fun MovePageDialog(show: MutableState<Boolean>, model: FolderModel?, page: PageModel) {
    // TreeItem shows a folder's children only while that folder's id is in this list, so seeding
    // it with "root-folder" opens the first level when the passed model has that id.
    val expandIds = remember { mutableStateListOf("root-folder") }
    // Null means nothing is chosen; on submit it falls back to folderVM.unknownFolder, and the
    // enabled rule below treats it the same way.
    val selFolder = remember { mutableStateOf<FolderModel?>(null) }
    val coroutineScope = rememberCoroutineScope()
    CommonDialog(
        icon = FaRegularIcon.squareArrowUpRight,
        title = stringResource(R.string.move_to) + "...",
        onDismissRequest = remember(show) { {
            show.value = false
        } }
    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the tree the height left over after the button row, so a long tree
            // scrolls inside this box and the buttons stay visible.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(color = CustomTheme.colors.primary, shape = RoundedCornerShape(12.dp))
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                model?.let {
                    // page.parentId must be non-null or this throws; it is passed down so the
                    // page's current folder cannot be selected as a target.
                    TreeItem(16, expandIds, selFolder, page.parentId!!, it)
                }
            }
            // Buttons
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.weight(1f),
                    onClick = {
                        show.value = false
                    },
                )
                Spacer(modifier = Modifier.width(10.dp))
                PrimaryButton(
                    text = stringResource(R.string.submit),
                    modifier = Modifier.weight(1f),
                    onClick = {
                        coroutineScope.launch {
                            val folderVM = FolderViewModel.getInstance()
                            val pageVM = PageViewModel.getInstance()
                            // With no selection the page goes to the unknown folder, which must
                            // exist in FolderViewModel or the !! throws.
                            val targetFolder = selFolder.value ?: folderVM.unknownFolder!!
                            // If there is no tree model, or the parent id is not found in it, the
                            // page is treated as currently living in the unknown folder.
                            val parentFolder = model?.let { getFolderById(it, page.parentId!!) } ?: folderVM.unknownFolder!!
                            val updateFolders = mutableListOf<FolderModel>()
                            // Moving into the folder the page is already in closes the dialog
                            // without writing anything.
                            if (targetFolder.id.equals(parentFolder.id)) {
                                show.value = false
                                return@launch
                            } else {
                                page.parentId = targetFolder.id
                                if (parentFolder.pageIds.isNotEmpty()) {
                                    // Example: pageIds "a,b,c" with page id "b" becomes "a,c". If
                                    // the id is absent, the string is rebuilt unchanged but the
                                    // folder is still queued for update.
                                    val list = parentFolder.pageIds.split(",").toMutableList();
                                    list.remove(page.id);
                                    parentFolder.pageIds = list.joinToString(",");
                                    updateFolders.add(parentFolder);
                                }
                                // Appends without a duplicate check: "" becomes "p", and "x,y"
                                // becomes "x,y,p".
                                targetFolder.pageIds = if (targetFolder.pageIds.isEmpty()) page.id!! else "${targetFolder.pageIds},${page.id!!}"
                                updateFolders.add(targetFolder);
                                // The page is saved first, then the source and target folders are
                                // passed together in a single vararg update.
                                pageVM.update(page)
                                folderVM.update(*updateFolders.toTypedArray())
                                show.value = false
                            }
                        }
                    },
                    enabled = if (selFolder.value == null) page.parentId != "unknown-folder" else page.parentId != selFolder.value!!.id,
                )
            }
        }
    }
}

/**
 * Renders the children of folder as rows, recursing into each child with deeper indentation.
 * folderId is the page's current parent, and selection and expansion live in the state shared with
 * MovePageDialog.
 */
@Composable
private fun TreeItem(paddingStart: Int, expandIds: SnapshotStateList<String>, selFolder: MutableState<FolderModel?>, folderId: String, folder: FolderModel) {
    // The whole child list of this folder fades and slides in or out as folder.id is added to or
    // removed from expandIds.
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
            folder.children?.forEach { item ->
                val selected = selFolder.value?.id == item.id
                Row(
                    modifier = Modifier
                        .background(color = if (selected) CustomTheme.colors.active else Color.Transparent)
                        .height(50.dp)
                        .fillMaxWidth()
                        .clickable {
                            // Tapping the selected row clears the selection, and tapping the
                            // page's current parent never selects it.
                            selFolder.value = if (selected || folderId == item.id) null else item
                        }, verticalAlignment = Alignment.CenterVertically
                ) {
                    // Indentation grows by 25 dp per level: children of the root start at 16,
                    // their children at 41, then 66.
                    FaIcon(item.showIcon, modifier = Modifier.padding(start = paddingStart.dp))
                    CommonText(item.title, modifier = Modifier.padding(start = 10.dp).weight(1f))
                    // The expand arrow appears only for folders that have children.
                    if (item.children!!.isNotEmpty()) {
                        // Read at composition time, so the click toggles from the state shown when
                        // this row was drawn.
                        val expand = expandIds.contains(item.id)
                        Box(
                            modifier = Modifier
                                .size(50.dp)
                                .composed {
                                    // composed lets remember run inside the modifier; indication
                                    // null removes the ripple from the arrow tap.
                                    val interactionSource = remember { MutableInteractionSource() }
                                    clickable(
                                        interactionSource = interactionSource,
                                        indication = null
                                    ) {
                                        if (expand) {
                                            expandIds.remove(item.id!!)
                                        } else {
                                            expandIds.add(item.id!!)
                                        }
                                    }
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The arrow points down at 0° when expanded and rotates to -90° when
                            // collapsed, animating linearly over 200 ms.
                            val degree by animateFloatAsState(
                                targetValue = if (expand) .0f else -90f,
                                animationSpec = tween(
                                    durationMillis = 200,
                                    easing = LinearEasing
                                )
                            )
                            FaIcon(FaRegularIcon.angleDown, modifier = Modifier.rotate(degree))
                        }
                    }
                }
                if (item.children!!.size > 0) {
                    // The nested TreeItem is always composed, but its own AnimatedVisibility keeps
                    // it hidden until item.id enters expandIds.
                    TreeItem(paddingStart + 25, expandIds, selFolder, folderId, item)
                }
            }
        }
    }
}

/**
 * Depth-first, pre-order search that returns the first folder whose id matches, checking the node
 * itself before its children, or null if none matches.
 */
internal fun getFolderById(folder: FolderModel, id: String): FolderModel? {
    if (folder.id.equals(id)) return folder
    folder.children?.forEach { child ->
        getFolderById(child, id)?.let { return it }
    }

    return null
}

