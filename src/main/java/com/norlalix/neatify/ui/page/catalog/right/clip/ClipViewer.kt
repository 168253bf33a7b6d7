/*
 * Renders the selected page's remark through TypeClip and adds a menu to open or copy that remark
 * as a link, open snapshot management, or save the rendered content into a folder as a new JSON
 * page. TypeClip passes back its TypePageInterface and web view, which are kept in remembered
 * state so the export and snapshot dialogs can reach them later. It also passes a title that
 * replaces the untitled-link placeholder. Back navigation is enabled only while offsetXState
 * equals minus the screen width, and reset returns the offset to 0 before clearing the selected
 * page.
 */
package com.norlalix.neatify.ui.page.catalog.right.clip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CustomActionWebView
import com.norlalix.neatify.ui.common.dialog.FolderSelectDialog
import com.norlalix.neatify.ui.common.dialog.SnapshotManagementDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.render.typeClip.TypeClip
import com.norlalix.neatify.ui.common.render.typePage.TypePageInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.FolderViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads and writes offsetXState, so the caller's horizontal offset both enables back handling here
 * and is moved back to 0 by reset.
 */
@Composable
fun ClipViewer(offsetXState: MutableState<Float>) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val scope = rememberCoroutineScope()
    val pageViewModel = PageViewModel.getInstance()

    // Starts as null and is filled only when TypeClip invokes its TypePageInterface/web view
    // callback; the snapshot dialog below casts this value to WebView.
    val webView = remember {
        mutableStateOf<CustomActionWebView?>(null)
    }

    // Holds a fresh TypePageInterface until TypeClip reports its own, after which the folder
    // export runs its JavaScript through the reported instance.
    val typePageState = remember {
        mutableStateOf(TypePageInterface())
    }

    fun readTypePage(): TypePageInterface {
        return typePageState.value
    }

    fun writeTypePage(tpi: TypePageInterface) {
        typePageState.value = tpi
    }


    // Each flag is set by a menu item and cleared by that dialog's cancel or completion path, so
    // each dialog stays composed only while its flag is true.
    val showSnapshotManagementDialog = remember { mutableStateOf(false) }
    val showFolderSelectDialog = remember { mutableStateOf(false) }
    val moreExpanded = remember { mutableStateOf(false) }

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The offset returns to 0 at once, while the selected page is cleared 200 ms later through
    // postValue, so the viewer keeps its content during that interval.
    fun reset() {
        offsetXState.value = 0f
        scope.launch {
            delay(200)
            pageViewModel.selPage.postValue(null)
        }
    }

    // Exact equality: with screenWidthDp 411, back is intercepted only when the offset is -411f,
    // and not at any point while the offset is between 0 and -411f.
    val active = offsetXState.value == -screenWidth.toFloat()
    BackHandler(active) { reset() }

    CommonPagePadding {
        // The four trailing lambdas are the top-right button content, the close action, the
        // TypePageInterface/web view hand-off and the title callback, in that order.
        TypeClip(
            Modifier,
            pageViewModel.selPage.value?.remark,
            true,
            {
                // 右上角渲染按钮
                Box(
                    Modifier
                        .size(40.dp)
                        .clickable { moreExpanded.value = true },
                    contentAlignment = Alignment.Center,
                ) {
                    FaIcon(
                        FaRegularIcon.ellipsis,
                        fontSize = 14.sp,
                        color = CustomTheme.colors.cursor
                    )
                    // The menu is placed inside the 40 dp box so it opens from the ellipsis icon;
                    // tapping outside it or choosing any item sets moreExpanded back to false.
                    DropdownMenu(
                        expanded = moreExpanded.value,
                        onDismissRequest = { moreExpanded.value = false }
                    ) {
                        DropdownMenuItem(
                            onClick = {
                                moreExpanded.value = false
                                try {
                                    // The remark is passed as the URI, so any text that cannot be
                                    // opened raises an exception here instead of navigating.
                                    uriHandler.openUri(
                                        pageViewModel.selPage.value!!.remark
                                    )
                                } catch (e: Throwable) {
                                    // Every Throwable, not only a malformed URI, ends in the same
                                    // illegal-URL toast plus a log entry tagged "launch".
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.illegal_url),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    Log.e("launch", e.toString())
                                }
                            },
                            content = {
                                Row {
                                    FaIcon(
                                        iconName = FaRegularIcon.openBrowser,
                                        color = CustomTheme.colors.cursor,
                                        fontSize = 14.sp
                                    )
                                    Spacer(modifier = Modifier.width(10.dp))
                                    Text(stringResource(R.string.open_in_browser))
                                }
                            }
                        )
                        Divider()
                        // Copies the raw remark as plain text with the clip label "link" and
                        // confirms with a toast.
                        DropdownMenuItem(
                            onClick = {
                                moreExpanded.value = false
                                val cm = context
                                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val cl = ClipData.newPlainText(
                                    "link",
                                    pageViewModel.selPage.value!!.remark
                                )
                                cm.setPrimaryClip(cl)
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.copied_to_pasteboard),
                                    Toast.LENGTH_SHORT
                                ).show()
                            },
                            content = {
                                Row {
                                    FaIcon(
                                        iconName = FaRegularIcon.copy,
                                        fontSize = 14.sp,
                                        color = CustomTheme.colors.cursor
                                    )
                                    Spacer(modifier = Modifier.width(10.dp))
                                    Text(stringResource(R.string.copy_link))
                                }
                            },
                        )
                        Divider()
                        // Only raises the flag; SnapshotManagementDialog is composed at the bottom
                        // of this function, outside CommonPagePadding.
                        DropdownMenuItem(
                            onClick = {
                                moreExpanded.value = false
                                showSnapshotManagementDialog.value = true
                            },
                            content = {
                                Row {
                                    FaIcon(
                                        iconName = FaRegularIcon.clock,
                                        fontSize = 14.sp,
                                        color = CustomTheme.colors.cursor
                                    )
                                    Spacer(modifier = Modifier.width(10.dp))
                                    Text(stringResource(R.string.snapshot_management))
                                }
                            },
                        )
                        Divider()
                        DropdownMenuItem(
                            onClick = {
                                moreExpanded.value = false
                                showFolderSelectDialog.value = true
                            },
                            content = {
                                Row {
                                    FaIcon(
                                        iconName = FaRegularIcon.move,
                                        fontSize = 14.sp,
                                        color = CustomTheme.colors.cursor
                                    )
                                    Spacer(modifier = Modifier.width(10.dp))
                                    Text(stringResource(R.string.move_to_folder))
                                }
                            },
                        )
                    }
                }
            },
            {
                // The close action reuses reset, so it follows the same offset-then-delayed-clear
                // order as the back gesture.
                reset()
            },
            { tpi, wv ->
                writeTypePage(tpi)
                // Both values come from the same callback, so the export's TypePageInterface and
                // the snapshot dialog's web view are updated together.
                webView.value = wv
            },
            {
                // 如果页面标题为未命名链接且附加了title，则应用这个title
                if (pageViewModel.selPage.value != null) {
                    // The placeholder is compared to the localized string, so only a page still
                    // titled with the untitled-link text in the current locale is renamed.
                    if (pageViewModel.selPage.value!!.title == context.getString(R.string.untitled_link)) {
                        // A null object or a null or empty title leaves the stored title
                        // unchanged.
                        if (it != null && it.title?.isNotEmpty() == true) {
                            scope.launch {
                                // The selected page object is modified in place and then passed to
                                // update, so the new title is stored as part of that same object.
                                pageViewModel.selPage.value!!.title = it.title
                                pageViewModel.update(pageViewModel.selPage.value!!)
                            }
                        }
                    }
                }
            }
        )

        // 导出到目标文件夹弹窗
        if (showFolderSelectDialog.value) {
            // 获取根文件夹
            val folderViewModel = FolderViewModel.getInstance()
            val rootFolder = folderViewModel.rootFolder.value

            // A null result means the user cancelled; a folder result starts the export, and the
            // dialog closes only after the export finishes or fails.
            FolderSelectDialog(
                model = rootFolder!!,
            ) { targetFolder ->
                // 取消时不返回页面数据
                if (targetFolder == null) {
                    showFolderSelectDialog.value = false
                } else {
                    // 创建页面数据
                    readTypePage().evaluateJavascript("JSON.parse(window.getContents())") {
                        // The JavaScript result arrives as a string, and the page is created on
                        // the IO dispatcher, with each toast switched back to Main.
                        scope.launch {
                            withContext(Dispatchers.IO) {
                                // An empty result counts as failure: the dialog closes, a failure
                                // toast is shown, and return@withContext leaves the IO block
                                // before any page is created.
                                if (it.isEmpty()) {
                                    showFolderSelectDialog.value = false
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.failed),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    return@withContext
                                }

                                // The new page takes the selected page's current title and the
                                // serialized content string, and is placed under the chosen
                                // folder's id.
                                pageViewModel.create(
                                    pageViewModel.selPage.value!!.title,
                                    "page",
                                    "json",
                                    parentId = targetFolder.id,
                                    contentStr = it
                                )

                                withContext(Dispatchers.Main) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.success),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }

                                // On success the dialog is hidden only after create and the
                                // success toast, so it stays open while the export runs.
                                showFolderSelectDialog.value = false
                            }
                        }
                    }
                }
            }
        }
    }
    if (showSnapshotManagementDialog.value) {
        SnapshotManagementDialog(
            webView = webView.value as WebView,
            onCancel = {
                showSnapshotManagementDialog.value = false
            }
        )
    }
}
