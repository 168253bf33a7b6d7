/*
 * Builds a two-tab dialog for adding a mind map page. The first tab takes a title, and the second
 * lets the user pick an .opml, .md, .mm or .xmind file, which is copied to a temporary file. The
 * submit button's enabled state depends on the current pager page, and submitting is handed to
 * MindMapSubmitAction. getMindMapContent routes an imported file by extension: text formats are
 * read on the IO dispatcher, URI-encoded and passed to JavaScript MindMapUtils functions in the
 * shared note web view, while .xmind archives go through getNewPageFromXmind, which unzips them
 * into User.tempFile. computedSlots then walks the resulting node tree, copying embedded images
 * into asset files and database rows, with isInsideDir guarding each source path.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.norlalix.neatify.R
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.database.DbManager
import com.norlalix.neatify.database.PageModel
import com.norlalix.neatify.models.MindMapContent
import com.norlalix.neatify.models.MindMapContentData
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.dialog.CustomDialog
import com.norlalix.neatify.utils.CommonUtils
import com.norlalix.neatify.utils.FileUtils
import com.norlalix.neatify.utils.ZipUtils
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * defaultValue seeds the title field, onSubmit receives a title and optional content,
 * onNewPageList receives the pages built from an import, and onCancel closes the dialog.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AddTypeMindMapInputDialog(
    defaultValue: String = "",
    onNewPageList: (List<PageModel>) -> Unit,
    onSubmit: (title: String, content: String?) -> Unit,
    onCancel: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val appViewModel = AppViewModel.getInstance()

    // The whole default title starts selected, so typing replaces it instead of appending; for
    // example "Plan" gives TextRange(0, 4).
    val titleTextFieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = defaultValue,
                selection = TextRange(0, defaultValue.length)
            )
        )
    }

    // The tab order fixes the page indices: page 0 is creation and page 1 is import, and the
    // submit enabled check relies on this.
    val tabs = listOf(stringResource(R.string.create_mind_map), stringResource(R.string.import_from_file))
    val pagerState = rememberPagerState(pageCount = { tabs.size })

    // Holds the picked file once its extension passes the filter; while it is null, submit stays
    // disabled on the import tab.
    val importFile = remember { mutableStateOf<File?>(null) }

    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val titleFocusRequester = remember { FocusRequester() }

    // Runs once when the dialog enters composition; requestFocus only works after the
    // FocusRequester is attached to the title field composed inside the pager page.
    LaunchedEffect(Unit) {
        // Wait three frames before focusing the title and showing the keyboard
        awaitFrame()
        awaitFrame()
        awaitFrame()
        titleFocusRequester.requestFocus()
        softwareKeyboardController?.show()
    }

    // Hides the keyboard whenever the dialog leaves composition, whether through submit or cancel.
    DisposableEffect(Unit) {
        onDispose {
            softwareKeyboardController?.hide()
        }
    }

    // GetContent delivers null when the user backs out of the picker, and that case leaves
    // importFile unchanged.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            // If copying the Uri to a temp file yields null, nothing happens and no toast is shown
            // either.
            val tempFile = FileUtils.uriToTempFile(context, uri)
            if (tempFile != null) {
                val extension = tempFile.extension
                // The comparison is case-insensitive, so "Notes.MD" is accepted; any other
                // extension, including none, keeps the previous selection and shows a format
                // toast.
                if (listOf("opml", "md", "xmind", "mm").contains(extension.lowercase(Locale.getDefault()))) {
                    importFile.value = tempFile
                } else {
                    coroutineScope.launch {
                        showFormatToastOnMain(context)
                    }
                }
            }
        }
    }

    CustomDialog(onDismissRequest = onCancel) {
        Column {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.height(60.dp),
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                },
                divider = { }
            ) {
                // Tapping a tab animates the pager, and swiping also changes currentPage, which
                // drives both the selected tab and the indicator position.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = { Text(title) }
                    )
                }
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp)
            ) { page ->
                AddTypeMindMapPageContent(
                    titleFocusRequester = titleFocusRequester,
                    titleTextFieldValue = titleTextFieldValue,
                    launcher = launcher,
                    importFile = importFile
                ).invoke(this, page)
            }

            Row(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, top = 0.dp, bottom = 10.dp)
            ) {
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    onClick = onCancel,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // On the creation page this is enabled only when the trimmed title is non-empty,
                // so "  " disables it; on the import page it is enabled only after a file has been
                // accepted.
                PrimaryButton(
                    text = stringResource(R.string.submit),
                    onClick = {
                        MindMapSubmitAction(
                            pagerState,
                            onSubmit,
                            appViewModel,
                            coroutineScope,
                            titleTextFieldValue,
                            importFile,
                            onNewPageList,
                            onCancel
                        )()
                    },
                    modifier = Modifier.weight(1f),
                    enabled = if (pagerState.currentPage == 0) {
                        titleTextFieldValue.value.text.trim().isNotEmpty()
                    } else {
                        importFile.value != null
                    }
                )
            }
        }
    }
}

/**
 * Handles only the four picker extensions; any other extension falls through the when, and no
 * callback runs.
 */
suspend fun getMindMapContent(
    importFile: File,
    onSubmit: (String, String?) -> Unit,
    onNewPageList: (List<PageModel>) -> Unit,
    onCancel: () -> Unit
) {
    val webView = WebViewViewModel.getInstance()
    val extension = importFile.extension.lowercase(Locale.getDefault())

    // Only the text formats are read here. For xmind, tempText stays empty and the archive is
    // handled later. The text is URI-encoded before being embedded in the JavaScript call.
    val tempText = withContext(Dispatchers.IO) {
        if (listOf("opml", "md", "mm").contains(extension)) {
            CommonUtils.encodeURIComponent(importFile.readText())
        } else ""
    }

    // The evaluateJavascript calls are made on Main because Android WebView calls belong on the UI
    // thread.
    withContext(Dispatchers.Main) {
        when (extension) {
            "opml" -> {
                // An empty file yields an empty string, so nothing is evaluated and no callback
                // fires.
                if (tempText.isNotEmpty()) {
                    webView.noteWebViewInterface.evaluateJavascript(
                        "window.MindMapUtils.getDataFromOpml('${tempText}')",
                        TitleAndContentHandler(
                            onSubmit = onSubmit,
                            onCancel = onCancel
                        )
                    )
                }
            }

            "md" -> {
                if (tempText.isNotEmpty()) {
                    // Escape the file name for use inside a single-quoted JS string
                    val escapedName = importFile.nameWithoutExtension
                        .replace("\\", "\\\\")
                        .replace("'", "\\'")
                    webView.noteWebViewInterface.evaluateJavascript(
                        "window.MindMapUtils.getDataFromMarkdown('${escapedName}', '${tempText}')",
                        TitleAndContentHandlerTwo(
                            onSubmit = onSubmit,
                            onCancel = onCancel
                        )
                    )
                }
            }

            "mm" -> {
                if (tempText.isNotEmpty()) {
                    webView.noteWebViewInterface.evaluateJavascript(
                        "window.MindMapUtils.getDataFromFreeMind('${tempText}')",
                        TitleAndContentHandlerThree(
                            onSubmit = onSubmit,
                            onCancel = onCancel
                        )
                    )
                }
            }

            "xmind" -> {
                // This branch needs no pre-read text; it unzips the archive and answers through
                // MindMapPagesHandler with a page list instead of a title and content.
                getNewPageFromXmind(
                    importFile = importFile,
                    webViewViewModel = webView,
                    onFinished = MindMapPagesHandler(
                        onNewPageList = onNewPageList,
                        onCancel = onCancel
                    )
                )
            }
        }
    }
}

/**
 * Gson maps the JSON onto MindMapContent; a missing data.name becomes an empty title, and the
 * original string is passed on unchanged as the content. Malformed JSON, or an empty string (which
 * makes fromJson return null), throws and is logged before onFailed runs.
 */
fun getTitleAndContent(contentStr: String, onSuccess: (String, String) -> Unit, onFailed: () -> Unit) {
    try {
        val mindMapContent = Gson().fromJson(contentStr, MindMapContent::class.java)
        onSuccess(mindMapContent.data.name ?: "", contentStr)
    } catch (e: Exception) {
        e.printStackTrace()
        onFailed()
    }
}

suspend fun getNewPageFromXmind(
    importFile: File,
    webViewViewModel: WebViewViewModel,
    onFinished: (List<PageModel>) -> Unit
) {
    // Passed to ContentListReceiver; on the catch path it is returned still empty.
    val newPageList = mutableListOf<PageModel>()
    withContext(Dispatchers.IO) {
        // The archive is extracted into User.tempFile, and a content.json file is expected at the
        // root of the extracted tree.
        val tempDir = User.tempFile
        tempDir.mkdirs()
        ZipUtils.unzip(importFile, tempDir)

        val gson = Gson()
        try {
            // A missing or unreadable content.json throws here; the catch removes the extraction
            // directory and reports an empty list, so the caller still gets a callback.
            val text = CommonUtils.encodeURIComponent(File(tempDir, "content.json").readText())
            webViewViewModel.noteWebViewInterface.evaluateJavascript(
                "window.MindMapUtils.getDataFromXMind('${text}')",
                ContentListReceiver(
                    webViewViewModel = webViewViewModel,
                    gson = gson,
                    tempDir = tempDir,
                    newPageList = newPageList,
                    onFinished = onFinished
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            FileUtils.deleteRecursive(tempDir)
            onFinished(newPageList)
        }
    }
}

/**
 * Mutates data in place, rewriting each image's id and src to point at a new asset, and recurses
 * depth-first through the children with the same page and directory.
 */
fun computedSlots(newPage: PageModel, data: MindMapContentData, tempDir: File) {
    data.slots?.forEach { slot ->
        slot.images?.forEach { image ->
            val asset = AssetModel(parentType = "page", parentId = newPage.id, pageId = newPage.id)
            // For example, src "xap:resources/a1.png" gives ".png", so the asset is named id +
            // ".png" and the source is tempDir/resources/a1.png; a src with no extension names the
            // asset by its id alone.
            val extension = File(image.src).extension.let {
                if (it.isNotEmpty()) ".$it" else ""
            }
            asset.name = asset.id + extension
            val copyFrom = File(tempDir, image.src.replace("xap:", ""))
            val copyTo = asset.file
            // Copy errors, such as a target file that already exists, are logged and do not stop
            // the loop.
            try {
                // Skips any source whose resolved path leaves the extraction directory, for
                // example a src containing "../".
                if (isInsideDir(tempDir, copyFrom)) {
                    copyFrom.copyTo(copyTo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The asset row is inserted and the image is repointed whether or not the copy ran.
            val assetDao = DbManager.assetDao()
            assetDao.insert(asset)
            image.id = asset.id
            image.src = copyTo.absolutePath
        }
    }
    data.children?.let {
        for (child in it) {
            computedSlots(newPage, child, tempDir)
        }
    }
}

/**
 * canonicalPath resolves ".." segments and symbolic links before the comparison. Appending the
 * separator stops a sibling such as /tmp/x2 from matching the base /tmp/x.
 */
private fun isInsideDir(baseDir: File, file: File): Boolean {
    val basePath = baseDir.canonicalPath
    val targetPath = file.canonicalPath
    return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
}
