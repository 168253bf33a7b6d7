/*
 * Renders the inbox as a bottom sheet and connects each inbox item's actions to previews,
 * clipboard copies, deletions and saves into folders. Inbox owns all UI state as remembered
 * MutableState values and passes them down to the sheet content, the page viewer and the dialogs,
 * so a flag set in one place opens the matching dialog on the next recomposition.
 * ContextMenuHandle picks a menu by item type and reports a string key. contextMenuCallbackHandle
 * turns that key into a preview through previewHandle, a copy, a deletion through deleteInbox, or
 * a flag for a later step. Saving always passes through a folder dialog, which dispatches on the
 * selected item's type.
 */
package com.norlalix.neatify.ui.page.inbox

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.FolderSelectDialog
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.advancedShadow
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.page.pageViewer.PageViewer
import com.norlalix.neatify.ui.page.pageViewer.PageViewerData
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.ClipboardUtils
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.ContentUtils
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.network.InBoxItem
import com.norlalix.neatify.viewModel.ApiViewModel
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows the inbox sheet while show is true. All state below is remembered inside the if, so
 * closing the sheet drops it, and reopening starts with fresh flags, an empty selection and a new
 * InboxViewModel.
 */
@Composable
fun Inbox (show: MutableState<Boolean>) {
    if (show.value) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val pageViewModel = PageViewModel.getInstance()
        val showPageViewer = remember { mutableStateOf(false) }
        val showFolderSelectDialog = remember { mutableStateOf(false) }
        // Passed to the save and move helpers; when it turns true, the block at the end shows the
        // import toast once.
        val showToast = remember { mutableStateOf(false) }
        val pageViewerData = remember { mutableStateOf(PageViewerData()) }
        // The item that the folder dialog and title editor act on. Their handlers unwrap it with
        // !!, so it must be set before either dialog opens.
        val selInbox: MutableState<InBoxItem?> = remember { mutableStateOf(null) }
        val showLoading =  remember { mutableStateOf(false) }
        val isClipToNote = remember { mutableStateOf(false) }
        val dpOffset = remember { mutableStateOf(DpOffset.Zero) }
        val showTitleEditor = remember { mutableStateOf(false) }
        // Folder id chosen for a "text" item, kept until the title editor confirms.
        val selFolderId = remember { mutableStateOf("") }
        // Ids of the items picked in select mode, used by the move dialog below.
        val selIdList = remember { mutableStateListOf<Int>() }
        val isSelectMode = remember { mutableStateOf(false) }
        val showFolderSelectDialogToMove = remember { mutableStateOf(false) }
        // remember keeps one view model per sheet opening, so its paging flow is not recreated on
        // every recomposition.
        val viewModel: InboxViewModel = remember { InboxViewModel() }
        // deleteInbox calls refresh on this after a successful delete, and the same instance is
        // handed to the save and move helpers.
        val listItems = viewModel.pagingData.collectAsLazyPagingItems()
        CommonBottomSheetModal(show) { bottomSheetState ->
            CommonPagePadding {
                InboxContent(
                    listItems,
                    isSelectMode = isSelectMode,
                    selIdList = selIdList,
                    coroutineScope = coroutineScope,
                    bottomSheetState = bottomSheetState,
                    dpOffset = dpOffset,
                    selInbox = selInbox,
                    context = context,
                    pageViewerData = pageViewerData,
                    showPageViewer = showPageViewer,
                    showFolderSelectDialog = showFolderSelectDialog,
                    isClipToNote = isClipToNote,
                    showLoading = showLoading,
                    showFolderSelectDialogToMove = showFolderSelectDialogToMove
                )
            }
        }
        // The viewer gets a floppy-disk icon; tapping it builds an action with
        // ShowFolderSelectAction from showFolderSelectDialog, and the trailing () runs the
        // returned function at once.
        PageViewer(
            show = showPageViewer,
            pageViewerData = pageViewerData,
            rightIcons = {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clickable {
                            ShowFolderSelectAction(showFolderSelectDialog)()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    FaIcon(
                        type = FaRegularIcon.floppyDisk,
                        size = 14.sp,
                        color = CustomTheme.colors.cursor
                    )
                }
            }
        )
        // Raised by the "clipToNote" menu key, which also put the item's subject into
        // pageViewerData.remark. HiddenWebview is given that remark, and its result, it, is handed
        // to clipToNote in a coroutine along with the flags clipToNote receives.
        if (isClipToNote.value) {
            HiddenWebview(pageViewerData.value.remark) {
                coroutineScope.launch {
                    clipToNote(
                        showLoading = showLoading,
                        selInbox = selInbox,
                        article = it,
                        showFolderSelectDialog = showFolderSelectDialog,
                        isClipToNote = isClipToNote,
                    )
                }
            }
        }
        if (showFolderSelectDialog.value) {
            // rootFolder must already hold a value; a null one throws at the !! here.
            FolderSelectDialog(
                model = FolderViewModel.getInstance().rootFolder.value!!,
                onClose = { folder ->
                    if (folder != null) {
                        // A non-null folder means the user picked one. The save path then depends
                        // on the selected item's type, and selInbox must be non-null or the !!
                        // throws.
                        when (selInbox.value!!.type) {
                            "text" -> {
                                // Text items need a title before saving, so the folder dialog
                                // closes and the title editor opens, with the chosen folder id
                                // kept in selFolderId.
                                showFolderSelectDialog.value = false
                                selFolderId.value = folder.id
                                showTitleEditor.value = true
                            }
                            "link" -> {
                                // Links are saved through ClipSaveAction.
                                coroutineScope.launch {
                                    ClipSaveAction(
                                        pageViewModel = pageViewModel,
                                        selInbox = selInbox,
                                        folder = folder,
                                        listItems = listItems,
                                        showPageViewer = showPageViewer,
                                        showToast = showToast,
                                        showFolderSelectDialog = showFolderSelectDialog,
                                    ).save()
                                }
                            }
                            "clipToNote" -> {
                                // Items typed "clipToNote" are saved through PageSaveAction
                                // instead of the clip path.
                                coroutineScope.launch {
                                    PageSaveAction(
                                        selInbox = selInbox,
                                        folder = folder,
                                        pageViewModel = pageViewModel,
                                        listItems = listItems,
                                        showPageViewer = showPageViewer,
                                        showToast = showToast,
                                        showFolderSelectDialog = showFolderSelectDialog,
                                    ).save()
                                }
                            }
                            "page" -> {
                                // The markdown subject is percent-encoded so that it can be placed
                                // inside the single-quoted script string and restored by
                                // decodeURIComponent in the web view.
                                val subject = CommonUtils.encodeURIComponent(selInbox.value!!.subject)
                                WebViewViewModel
                                    .getInstance()
                                    .noteWebViewInterface
                                    .evaluateJavascript(
                                        "window.markdownToDelta(decodeURIComponent('$subject'))"
                                    ) {
                                        // SaveOpsLauncher(...) returns a function, which is
                                        // applied to the script's result string, it.
                                        SaveOpsLauncher(
                                            coroutineScope = coroutineScope,
                                            selInbox = selInbox,
                                            folder = folder,
                                            pageViewModel = pageViewModel,
                                            listItems = listItems,
                                            showPageViewer = showPageViewer,
                                            showToast = showToast,
                                            showFolderSelectDialog = showFolderSelectDialog,
                                        )(it)
                                    }
                            }
                        }
                    } else {
                        // A null folder means the dialog was dismissed, so only the flag is
                        // cleared.
                        showFolderSelectDialog.value = false
                    }

                }
            )
        }
        // A second folder dialog, used for moving the multi-selected items. It passes selIdList
        // and the chosen folder to deleteSelectedInboxItems, together with the flags that helper
        // receives.
        if (showFolderSelectDialogToMove.value) {
            FolderSelectDialog(
                model = FolderViewModel.getInstance().rootFolder.value!!,
                onClose = { folder ->
                    if (folder != null) {
                        coroutineScope.launch {
                            deleteSelectedInboxItems(
                                selIdList = selIdList,
                                listItems = listItems,
                                pageViewModel = pageViewModel,
                                folder = folder,
                                showToast = showToast,
                                isSelectMode = isSelectMode,
                                showFolderSelectDialogToMove = showFolderSelectDialogToMove
                            )
                        }
                    } else {
                        showFolderSelectDialogToMove.value = false
                    }
                }
            )
        }
        if (showTitleEditor.value) {
            // The default title is the current epoch time in milliseconds as a string. That is
            // thirteen digits for present-day clocks, well under the 50-character limit.
            InputDialog(
                FaRegularIcon.penToSquare,
                title = stringResource(id = R.string.edit_title),
                defaultValue = System.currentTimeMillis().toString(),
                maxLength = 50,
                onCancel = { showTitleEditor.value = false },
                onConfirm = {
                    coroutineScope.launch {
                        // The cast only changes the static type; generic casts are unchecked at
                        // runtime, so nothing is verified here. The editor is only opened by the
                        // "text" branch, after selInbox.value!! has already succeeded.
                        @Suppress("UNCHECKED_CAST")
                        saveInboxAsPageInBackground(
                            selInbox = selInbox as MutableState<InBoxItem>,
                            selFolderId = selFolderId,
                            pageViewModel = pageViewModel,
                            pageTitle = it,
                            listItems = listItems,
                            showPageViewer = showPageViewer,
                            showToast = showToast,
                            showTitleEditor = showTitleEditor,
                        )
                    }
                }
            )
        }
        // The toast is shown during composition and the flag is cleared straight away. That write
        // causes one more recomposition, in which the flag is false, so the toast is not repeated.
        if (showToast.value) {
            Toast.makeText(context, context.getText(R.string.import_success), Toast.LENGTH_SHORT)
                .show()
            showToast.value = false
        }
        // Driven by showLoading, which the "clipToNote" menu key turns on; clipToNote also
        // receives this flag.
        LoadingDialog(showLoading)
    }
}

/**
 * Bottom bar for select mode, split into two equal-weight halves: move on the left with a thin
 * right border as the divider, and remove on the right. Padding comes after clickable, so each
 * half's full height takes taps, while the 5 dp bottom padding nudges the icon and label upward.
 */
@Composable
fun ButtonToolbar(onMove: () -> Unit, onRemove: () -> Unit) {
    Row(
            modifier = Modifier
                    .height(55.dp)
                    .advancedShadow(alpha = 0.05f, cornersRadius = 10.dp, shadowBlurRadius = 16.dp)
                    .background(CustomTheme.colors.background),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
    ) {
        Row(
                modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight()
                        .borderSide(position = "right", width = 0.33f, color = CustomTheme.colors.line)
                        .clickable(onClick = onMove)
                        .padding(0.dp, 0.dp, 0.dp, 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
        ) {
            FaIcon(type = FaRegularIcon.rightToLine)
            CommonText(
                    text = stringResource(id = R.string.move_to),
                    modifier = Modifier.padding(5.dp, 0.dp, 0.dp, 0.dp)
            )
        }
        Row(
                modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight()
                        .clickable(onClick = onRemove)
                        .padding(0.dp, 0.dp, 0.dp, 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
        ) {
            FaIcon(type = FaRegularIcon.trashCan)
            CommonText(
                    text = stringResource(id = R.string.remove),
                    modifier = Modifier.padding(5.dp, 0.dp, 0.dp, 0.dp)
            )
        }
    }
}

/**
 * Only "link" items get the clip menu; every other type, including "text" and "page", gets the
 * page menu. Neither menu acts by itself: each reports a string key through onclick.
 */
@Composable
internal fun ContextMenuHandle(
    expanded: MutableState<Boolean>,
    dpOffset: DpOffset,
    item: InBoxItem,
    onclick: (String) -> Unit
) {
    if (item.type == "link") {
        ClipContextmenu(
            expanded = expanded,
            dpOffset = dpOffset,
            onclick = onclick
        )
    } else {
        PageContextmenu(
            expanded = expanded,
            dpOffset = dpOffset,
            onclick = onclick
        )
    }
}

/**
 * Reports the keys preview, moveTo, clipToNote, copy, choose and remove. clipToNote appears only
 * in this menu, so from a menu only links can be turned into notes.
 */
@Composable
private fun ClipContextmenu(
    expanded: MutableState<Boolean>,
    dpOffset: DpOffset,
    onclick: (String) -> Unit
) {
    CommonContextMenu(
        expanded = expanded,
        offset = dpOffset,
        items = listOf(
            CommonContextMenuItem(
                title = stringResource(R.string.preview),
                icon = FaSolidIcon.squareArrowUpRight,
                onClick = { onclick("preview") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.link_moved_to),
                icon = FaSolidIcon.rightFromLine,
                onClick = { onclick("moveTo") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.turn_to_notes),
                icon = FaSolidIcon.notes,
                onClick = { onclick("clipToNote") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.copy_link),
                icon = FaSolidIcon.copy,
                onClick = { onclick("copy") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.choose),
                onClick = { onclick("choose") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.remove),
                icon = FaSolidIcon.trashCan,
                onClick = { onclick("remove") }
            ),
        )
    )
}

/**
 * Matches the clip menu except that copyAndDelete takes the place of clipToNote. This lets
 * non-link items be copied and removed in one step.
 */
@Composable
private fun PageContextmenu(
    expanded: MutableState<Boolean>,
    dpOffset: DpOffset,
    onclick: (String) -> Unit
) {
    CommonContextMenu(
        expanded = expanded,
        offset = dpOffset,
        items = listOf(
            CommonContextMenuItem(
                title = stringResource(R.string.preview),
                icon = FaSolidIcon.squareArrowUpRight,
                onClick = { onclick("preview") }
            ),
            CommonContextMenuItem(
                title = "${stringResource(R.string.move_to)}...",
                icon = FaSolidIcon.rightFromLine,
                onClick = { onclick("moveTo") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.copy_to_clipboard),
                icon = FaSolidIcon.copy,
                onClick = { onclick("copy") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.copy_and_delete),
                icon = FaSolidIcon.trashList,
                onClick = { onclick("copyAndDelete") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.choose),
                icon = FaSolidIcon.circleCheck,
                onClick = { onclick("choose") }
            ),
            CommonContextMenuItem(
                title = stringResource(R.string.remove),
                icon = FaSolidIcon.trashCan,
                onClick = { onclick("remove") }
            ),
        )
    )
}


/**
 * Maps a menu key to its effect on one item. "moveTo" only raises showFolderSelectDialog, and that
 * dialog reads selInbox rather than item, so the caller must already have stored the item there.
 * "choose" has no branch here and falls through to else, which does nothing.
 */
fun contextMenuCallbackHandle(
    context: Context,
    key: String,
    item: InBoxItem,
    listItems: LazyPagingItems<InBoxItem>,
    pageViewerData: MutableState<PageViewerData>,
    showPageViewer: MutableState<Boolean>,
    showFolderSelectDialog: MutableState<Boolean>,
    isClipToNote: MutableState<Boolean>,
    showLoading: MutableState<Boolean>,
) {
    when (key) {
        "remove" -> {
            deleteInbox(listItems, item)
        }
        "preview" -> {
            previewHandle(
                context = context,
                selInbox = item,
                onPreview = {
                    pageViewerData.value = it
                    showPageViewer.value = true
                }
            )
        }
        "copyAndDelete" -> {
            // The copy happens at once, while the delete is an API call with a callback. The list
            // reloads only if that call succeeds, so after a failed delete the item stays listed
            // even though its text was copied.
            copyInboxContent(context, item)
            deleteInbox(listItems, item)
        }
        "moveTo" -> {
            showFolderSelectDialog.value = true
        }
        "copy" -> copyInboxContent(context, item)
        "clipToNote" -> {
            // remark carries the link that Inbox passes to HiddenWebview, and the title is kept
            // for the later save. The loading dialog is shown, and clipToNote receives the flag
            // for it.
            pageViewerData.value = PageViewerData(
                title = item.title,
                type = "clip",
                remark = item.subject,
            )
            isClipToNote.value = true
            showLoading.value = true
        }
        else -> null
    }
}

/**
 * Builds viewer data for one item and passes it to onPreview; for "page" this happens later,
 * inside the script callback. Types other than link, page and text never call onPreview.
 */
private fun previewHandle(
    context: Context,
    selInbox: InBoxItem,
    onPreview: (PageViewerData) -> Unit
) {
    when (selInbox.type) {
        "link" -> {
            val uri = Uri.parse(selInbox.comeFrom ?: selInbox.subject)
            val protocol = uri.scheme
            val domain = uri.schemeSpecificPart
            onPreview(
                PageViewerData(
                    title = selInbox.title,
                    type = "clip",
                    remark = selInbox.subject,
                    referer = (if (protocol != null) "$protocol:" else "") + domain,
                )
            )
        }
        "page" -> {
            // The note web view turns the markdown subject into Delta ops
            WebViewViewModel
                .getInstance()
                .noteWebViewInterface
                .evaluateJavascript(
                    "window.markdownToDelta(decodeURIComponent('" +
                            CommonUtils.encodeURIComponent(selInbox.subject) +
                            "'))"
                ) { opsStr ->
                    val contents = JSONObject()
                    // JSONArray needs the script result to be a JSON array literal. Any other
                    // result, such as null or a quoted string, makes this constructor throw.
                    contents.put("ops", JSONArray(opsStr))

                    // The wrapper has the shape {"contents":{"ops":[...]},"title":...}.
                    // ContentUtils.fixPageContent then processes it, and the result is written to
                    // a temp file that the viewer opens as contentFile.
                    val json = JSONObject()
                    json.put("contents", contents)
                    json.put("title", selInbox.title)
                    val content = ContentUtils.fixPageContent(json.toString())
                    // The referer is derived the same way as in the link case.
                    val uri = Uri.parse(selInbox.comeFrom ?: selInbox.subject)
                    val protocol = uri.scheme
                    val domain = uri.schemeSpecificPart
                    onPreview(
                        PageViewerData(
                            title = selInbox.title,
                            type = "page",
                            contentFile = FileUtils.stringToTempFile(context, content),
                            referer = (if (protocol != null) "$protocol:" else "") + domain
                        )
                    )
                }
        }
        "text" -> {
            // Plain text needs no conversion; the subject is shown as is.
            onPreview(
                PageViewerData(
                    title = selInbox.title,
                    type = "text",
                    text = selInbox.subject
                )
            )
        }
    }
}
/**
 * Copies the subject, not the title, and confirms with a short toast.
 */
private fun copyInboxContent(context: Context, item: InBoxItem) {
    ClipboardUtils.copyText(context, item.subject)
    Toast.makeText(context, context.getString(R.string.copied_to_pasteboard), Toast.LENGTH_SHORT)
        .show()
}

/**
 * Deletes by item id through the API view model. Only a successful response refreshes the paged
 * list, so on failure the list is left as it was.
 */
fun deleteInbox(
    listItems: LazyPagingItems<InBoxItem>,
    item: InBoxItem
) {
    ApiViewModel.getInstance().deleteInBox(item.id) {
        if (it.success) {
            listItems.refresh()
        }
    }
}
