/*
 * Builds the long-press menu for one catalog page as a list of menu items, then passes that list
 * to CommonContextMenu along with the caller's expanded state and offset. Most items only set a
 * MutableState flag owned by the caller to open a dialog, or call a caller callback, so the
 * dialogs and the removal logic live outside this function. The list is rebuilt on each
 * recomposition. Which items appear depends on the selected folder, the page type, openSync and
 * isPro. PDF export, the lock toggle and the legend run in this composable's coroutine scope,
 * while sync runs in the view model's scope.
 */
package com.norlalix.neatify.ui.page.catalog.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.lifecycle.viewModelScope
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.page.catalog.showMindMapLegend
import com.norlalix.neatify.utils.ClipboardUtils
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The copy-link toast reads its text through context.getString, because stringResource can only be
 * called during composition and not inside a click lambda.
 */
@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun PageContextMenu(
    expanded: MutableState<Boolean>,
    showEditPageDialog: MutableState<Boolean>,
    showEditTagDialog: MutableState<Boolean>,
    showCopyTitleDialog: MutableState<Boolean>,
    showMovePageDialog: MutableState<Boolean>,
    showShareDialog: MutableState<Boolean>,
    offset: DpOffset,
    page: PageModel,
    selFolder: FolderModel?,
    openSync: Boolean,
    selRecentlyUsed: Boolean,
    isPro: Boolean,
    showLegend: MutableState<Boolean>,
    showLegendContentStr: MutableState<String>,
    onIsSelectMode: () -> Unit,
    onToggleStar: () -> Unit,
    onRemove: () -> Unit,
    onHide: () -> Unit
) {
    val context = LocalContext.current
    // Coroutines launched from this scope are cancelled once PageContextMenu leaves the
    // composition, so long-running work started here depends on the menu staying composed.
    val coroutineScope = rememberCoroutineScope()

    // Items appear in the order they are added, so star and rename are always first and remove is
    // always last. The star title shows un-star only when marked is exactly 1; any other value
    // shows star.
    var menuItems = mutableListOf(
        CommonContextMenuItem(
            title = stringResource(id = if (page.marked == 1) R.string.un_star else R.string.star),
            onClick = onToggleStar,
        ),
        CommonContextMenuItem(
            title = stringResource(id = R.string.rename),
            onClick = { showEditPageDialog.value = true },
        ),
    )

    // Moving and multi-select are not offered inside the starred folder
    if (selFolder?.id != "marked-folder") {
        menuItems.addAll(
            listOf(
                CommonContextMenuItem(
                    title = "${stringResource(id = R.string.move_to)}...",
                    onClick = { showMovePageDialog.value = true },
                ),
                CommonContextMenuItem(
                    title = stringResource(id = R.string.choose),
                    onClick = { onIsSelectMode() },
                ),
            )
        )
    }

    menuItems.addAll(
        listOf(
            CommonContextMenuItem(
                title = stringResource(id = R.string.add_tag),
                onClick = { showEditTagDialog.value = true },
            ),
            CommonContextMenuItem(
                title = stringResource(id = R.string.create_copy),
                onClick = { showCopyTitleDialog.value = true },
            ),
        )
    )

    // Only "pdf", "page" and "mindmap" pages get an export item, and only "clip" pages get copy
    // link. Pages of any other type get neither item.
    when (page.type) {
        "pdf", "page", "mindmap" -> {
            menuItems.add(
                CommonContextMenuItem(
                    title = stringResource(id = R.string.export),
                    onClick = {
                        when (page.type) {
                            "pdf" -> {
                                coroutineScope.launch {
                                    // The content file is looked up on the IO dispatcher. A null
                                    // result means there is no file to send, and the export then
                                    // does nothing, with no message to the user.
                                    val file = withContext(Dispatchers.IO) {
                                        page.getContentExistFile()
                                    }
                                    if (file != null) {
                                        // The shared copy is named after the page title, or after
                                        // the source file's base name when the title is empty. For
                                        // example, a page titled "Notes" becomes "Notes.pdf", and
                                        // an untitled page whose source is "abc.pdf" becomes
                                        // "abc.pdf". Because overwrite is true, exporting again
                                        // under the same name replaces the earlier copy.
                                        val tempFile = File(
                                            User.tempDir,
                                            (page.title.ifEmpty { file.nameWithoutExtension }) + ".pdf"
                                        )
                                        file.copyTo(tempFile, overwrite = true)
                                        val shareIntent = Intent().apply {
                                            action = Intent.ACTION_SEND
                                            // The receiving app can read the content URI returned
                                            // by ShareUtils.getUriForFile only because this flag
                                            // grants it read permission.
                                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            putExtra(
                                                Intent.EXTRA_STREAM,
                                                ShareUtils.getUriForFile(context, tempFile)
                                            )
                                            type = "application/pdf"
                                        }
                                        context.startActivity(
                                            Intent.createChooser(
                                                shareIntent,
                                                tempFile.name
                                            )
                                        )
                                    }
                                }
                            }

                            "page", "mindmap" -> {
                                // Page and mindmap exports need a format choice, so they only open
                                // the caller's share dialog.
                                showShareDialog.value = true
                            }
                        }
                    }
                ),
            )
        }

        "clip" -> {
            // For clips, page.remark holds the text that is copied to the clipboard.
            menuItems.add(
                CommonContextMenuItem(
                    title = stringResource(id = R.string.copy_link),
                    onClick = {
                        ClipboardUtils.copyText(context, page.remark)
                        Toast.makeText(
                            context,
                            context.getString(R.string.copied_to_pasteboard),
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                ),
            )
        }
    }

    // Sync is launched in the view model's own scope rather than the menu's scope, so a recovery
    // keeps running after the menu goes away.
    val pageViewModel = PageViewModel.instance
    if (openSync) {
        menuItems.add(
            CommonContextMenuItem(
                title = stringResource(id = R.string.synchronization),
                onClick = {
                    pageViewModel.viewModelScope.launch {
                        pageViewModel.recovery(page)
                    }
                },
            )
        )
    }

    if (page.type == "page") {
        menuItems.add(
            CommonContextMenuItem(
                title = stringResource(id = if (page.locked == 1) R.string.unlock_page else R.string.lock_page),
                onClick = {
                    coroutineScope.launch {
                        // The page object is changed in place and then persisted by update. The
                        // item's lock or unlock title was fixed from locked == 1 when the menu was
                        // composed.
                        page.locked = if (page.locked == 1) 0 else 1
                        pageViewModel.update(page)
                    }
                },
            )
        )
    }

    // The legend is a pro feature; its content is set before the flag, so it never opens empty.
    menuItems.add(
        CommonContextMenuItem(
            title = stringResource(id = R.string.show_legend),
            onClick = {
                coroutineScope.launch {
                    showMindMapLegend(showLegendContentStr, context, page, showLegend)
                }
            },
            pro = !isPro,
            feature = stringResource(id = R.string.pro_feature_9),
        )
    )

    // Remove is drawn in red and always stays the final item.
    menuItems.addAll(
        listOf(
            CommonContextMenuItem(
                title = stringResource(id = R.string.remove),
                color = Color.Red,
                onClick = onRemove,
            )
        )
    )

    // Dismissing the menu calls onHide, so closing it depends on the caller resetting expanded.
    CommonContextMenu(
        expanded = expanded,
        offset = offset,
        items = menuItems,
        onDismissRequest = onHide
    )
}
