/*
 * Builds the right-hand note pane: a scaffold with a top bar and a body around the note web view,
 * plus overlays for image preview, mind-map editing, image editing, loading, page history and
 * export. The dialog flags and history data created here are handed to RightContentTopBar, which
 * can set them, while PageHistory and ExportDialog read them. Theme changes and keyboard-driven
 * resizes reach the page as JavaScript through the shared NoteWebViewInterface. The page's asset
 * requests go through a WebViewAssetLoader that maps path prefixes to app assets, resources, user
 * files and fonts.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.material.DrawerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.webkit.WebViewAssetLoader
import com.google.accompanist.pager.PagerState
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.FontPathHandler
import com.norlalix.neatify.ui.common.SystemPathHandler
import com.norlalix.neatify.ui.common.keyboardVisibleAsState
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.image.ZoomableImage
import com.norlalix.neatify.ui.page.catalog.dialog.ExportDialog
import com.norlalix.neatify.ui.page.history.HistoryItemData
import com.norlalix.neatify.ui.page.history.PageHistory
import com.norlalix.neatify.ui.page.imageEditor.ImageEditor
import com.norlalix.neatify.ui.page.mindMapEditor.MindMapEditor
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun RightContent(
    drawerState: DrawerState,
    offsetXState: MutableState<Float>,
    noteWebViewInterface: NoteWebViewInterface,
    bottomToolbarScrollState: ScrollState,
    pagerState: PagerState
) {
    val context = LocalContext.current

    // 创建本地assets文件系统代理加载器
    val loader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
        .addPathHandler("/files/", WebViewAssetLoader.InternalStoragePathHandler(context, User.filesDir))
        .addPathHandler("/system/fonts/", SystemPathHandler())
        .addPathHandler("${User.fontDir.path}/", FontPathHandler())
        .build()

    val showMoreDialog = remember { mutableStateOf(false) }
    val showPageHistory = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }
    val historyItemData = remember { mutableStateOf(HistoryItemData()) }

    // Remembered so the web view keeps one client across recompositions.
    val webViewClient = remember { AccompanistWebViewClient(loader) }
    val rememberScope = rememberCoroutineScope()
    val webViewViewModel = WebViewViewModel.instance

    // 判断是否显示键盘
    val keyboardVisible = keyboardVisibleAsState()
    val systemKeyboardVisible = AppViewModel.instance.usedExternalKeyboard.observeAsState(false)
    // The body treats either the on-screen keyboard or an external keyboard as keyboard in use.
    val keyboardUsed = keyboardVisible.value || systemKeyboardVisible.value

    val lockMode = webViewViewModel.lockMode.observeAsState(false)
    val showFindAndReplace = webViewViewModel.showFindAndReplace.observeAsState(false)
    val theme = AppViewModel.instance.themeName.observeAsState("defaultTheme")

    // This runs on every recomposition once the interface is initialised, so the theme is sent
    // again even when it has not changed; the theme name is placed inside a single-quoted
    // JavaScript string.
    if (noteWebViewInterface.isInit()) {
        noteWebViewInterface.evaluateJavascript("window.exportApi.setTheme('${theme.value}')")
    }

    // 底部主行高度动画
    val bottomToolbarHeight = animateFloatAsState(
        targetValue = when (keyboardVisible.value) {
            true -> 50f
            else -> 0f
        },
        animationSpec = tween(
            durationMillis = 150,
            easing = LinearEasing
        )
    )

    // 随着KeyboardSelectionBox动画改变onEditorResize事件
    LaunchedEffect(Unit) {
        // snapshotFlow emits each changed animation value, so the editor is told to resize on
        // every frame of the 150 ms transition, not just once; the Unit key keeps a single
        // collector for the composable's lifetime.
        snapshotFlow { bottomToolbarHeight.value }
            .collect {
                noteWebViewInterface.evaluateJavascript("window.exportApi.onEditorResize()")
            }
    }

    // 禁用返回键进行不必要的操作
    BackHandler(enabled = showMoreDialog.value) {
        showMoreDialog.value = false
    }
    BackHandler(enabled = showFindAndReplace.value) {
        // postValue is used because the flag is LiveData owned by the view model.
        webViewViewModel.showFindAndReplace.postValue(false)
    }

    CommonPagePadding {
        Scaffold(
            topBar = {
                RightContentTopBar(
                    noteWebViewInterface,
                    offsetXState,
                    showMoreDialog,
                    rememberScope,
                    pagerState,
                    drawerState,
                    webViewViewModel,
                    showPageHistory,
                    showShareDialog,
                    historyItemData
                )
            },
            content = {
                RightContentBody(
                    keyboardUsed,
                    bottomToolbarScrollState,
                    noteWebViewInterface,
                    webViewClient,
                    context,
                    lockMode,
                    showFindAndReplace
                )
            }
        )
    }

    // 预览图像
    val viewImageFile = AssetViewModel.instance.viewImageFile.observeAsState()
    // The preview stays up while the asset view model holds a file and disappears when it is
    // cleared to null.
    viewImageFile.value?.let {
        ZoomableImage(it)
    }

    // 编辑脑图
    val mindMapViewModel = MindMapViewModel.instance
    MindMapEditor {
        // editMindMap must be non-null when this callback runs, or the !! throws.
        noteWebViewInterface.reloadMindMapById(mindMapViewModel.editMindMap!!.id)
    }

    // 图片编辑器
    val showImageEditor = webViewViewModel.showImageEditor.observeAsState(false)
    if (showImageEditor.value) {
        ImageEditor(
            uri = webViewViewModel.editImgId,
            onSave = { model ->
                // 重新获取图片
                model?.let {
                    // 获取图片文件
                    val file = User.getAssetFile(model.pageId, model.name)
                    if (file.exists()) {
                        val path =
                            file.path.replace(User.filesDir.path, "https://appassets.androidplatform.net/files")
                        // 刷新图片
                        noteWebViewInterface.evaluateJavascript("window.exportApi.reloadImage('${it.id}','${path}')")
                    }
                }
                // 隐藏页面
                webViewViewModel.showImageEditor.postValue(false)
            })
    }

    val showContentLoading = webViewViewModel.showContentLoading.observeAsState(false)
    val showLoading = remember { mutableStateOf(false) }
    // LoadingDialog takes a MutableState, so the LiveData value is copied into a local one on each
    // recomposition.
    showLoading.value = showContentLoading.value
    LoadingDialog(show = showLoading)

    // Shown through the flag and history data that the top bar sets.
    PageHistory(show = showPageHistory, data = historyItemData)

    // 分享对话框
    if (showShareDialog.value) {
        // PageViewModel's selPage must be non-null while the export dialog is open, or the !!
        // throws.
        ExportDialog(
            show = showShareDialog,
            webViewInterface = noteWebViewInterface,
            page = PageViewModel.instance.selPage.value!!
        )
    }
}
