/*
 * RightContent composes the note-editing pane: a Scaffold with a top bar and a WebView-backed
 * body, plus overlays for image zoom, mind-map editing, image editing, video preview, loading,
 * page history, export and the image manager. Singleton view models supply LiveData that decides
 * which overlays appear. Edits flow back into the note page as `evaluateJavascript` calls on
 * `window` functions. A `WebViewAssetLoader` maps URL path prefixes to app assets, resources,
 * internal files and font directories so the page can load local content. Back presses go to
 * whichever enabled `BackHandler` was composed last.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import android.graphics.BitmapFactory
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.DrawerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.LaunchedEffect
import androidx.webkit.WebViewAssetLoader
import com.google.gson.Gson
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.FontPathHandler
import com.norlalix.neatify.ui.common.keyboardVisibleAsState
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.SystemPathHandler
import com.norlalix.neatify.ui.common.SystemPathHandler2
import com.norlalix.neatify.ui.common.VideoPreview
import com.norlalix.neatify.ui.common.dialog.LoadingDialog
import com.norlalix.neatify.ui.common.image.ImageItem
import com.norlalix.neatify.ui.common.image.ImageManager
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
import kotlinx.coroutines.launch

@Composable
fun RightContent(
    appWidth: Int,
    drawerState: DrawerState,
    offsetXState: MutableState<Float>,
    noteWebViewInterface: NoteWebViewInterface,
    bottomToolbarScrollState: ScrollState,
    pagerState: PagerState,
) {
    val context = LocalContext.current
    // Each prefix is served by its own handler; files under `User.filesDir` are reached through
    // `/files/`, which the image paths built below depend on.
    val assetLoader = WebViewAssetLoader.Builder().addPathHandler(
        "/assets/", WebViewAssetLoader.AssetsPathHandler(context)
    ).addPathHandler(
        "/res/", WebViewAssetLoader.ResourcesPathHandler(context)
    ).addPathHandler(
        "/files/", WebViewAssetLoader.InternalStoragePathHandler(
            context, User.filesDir
        )
    ).addPathHandler(
        "/system/fonts/", SystemPathHandler()
    ).addPathHandler(
        "/product/fonts/", SystemPathHandler2()
    ).addPathHandler(
        User.fontDir.path + "/", FontPathHandler()
    ).build()
    val viewModel = AppViewModel.getInstance()
    val showMoreDialog = remember { mutableStateOf(false) }
    val showPageHistory = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }
    val showImageManager = remember { mutableStateOf(false) }
    // Holds the image list the manager was opened with; `onChange` diffs the manager's result
    // against it to work out deletions, insertions and the new order.
    val imageListForImageManager = remember { mutableStateOf(emptyList<ImageItem>()) }
    val historyItemData = remember {
        mutableStateOf(
            HistoryItemData()
        )
    }
    // Remembered, so the client keeps the asset loader built on the first composition.
    val client = remember {
        AccompanistWebViewClient(
            assetLoader
        )
    }
    val scope = rememberCoroutineScope()
    val webViewViewModel = WebViewViewModel.getInstance()
    val isKeyboardVisible = keyboardVisibleAsState()

    val usedExternalKeyboard = AppViewModel.getInstance().usedExternalKeyboard.observeAsState(false)

    // The bottom toolbar is hidden while the on-screen keyboard is showing or an external keyboard
    // is in use.
    val shouldHideBottomToolbar = isKeyboardVisible.value || usedExternalKeyboard.value
    val lockMode = webViewViewModel.lockMode.observeAsState(false)
    val showFindAndReplace = webViewViewModel.showFindAndReplace.observeAsState(false)
    val theme = AppViewModel.getInstance().themeName.observeAsState("defaultTheme")
    val density = LocalDensity.current
    val appWidthDp = with(density) { appWidth.toDp() }

    // Runs on every recomposition once the interface is initialised, so a theme change, e.g. to
    // "defaultTheme", sends `setTheme('defaultTheme')` to the page.
    if (noteWebViewInterface.isInit) {
        noteWebViewInterface.evaluateJavascript("window.exportApi.setTheme('${theme.value}')")
    }

    // Animates linearly over 150 ms between 0 and 50 as the keyboard appears or hides.
    val bottomToolbarHeight = animateFloatAsState(if (isKeyboardVisible.value) 50f else 0f, tween(150, easing = LinearEasing))

    // Keyed on Unit, so one collector runs for the composable's lifetime and receives every
    // animated height value.
    LaunchedEffect(Unit) {
        snapshotFlow { bottomToolbarHeight.value }.collect(NoteHeightCollector(noteWebViewInterface))
    }

    // Enabled while the drawer is open or the pane sits at minus the app width in dp. For example,
    // 1080 px at density 2.75 gives about 392.7 dp, so the pane must be at -392.7.
    BackHandler(
        offsetXState.value == -appWidthDp.value || drawerState.isOpen
    ) {
        if (drawerState.isOpen) {
            scope.launch {
                drawerState.close()
            }
        } else {
            // Closing the pane first requests a save, then releases and clears every media player,
            // then sets the offset back to 0, which slides the pane away.
            noteWebViewInterface.save(onSaved(noteWebViewInterface))
            viewModel.playerList.forEach {
                it.release()
            }
            viewModel.playerList.clear()
            offsetXState.value = 0f
        }
    }

    // Composed after the pane handler, so while the more dialog is open a back press closes only
    // the dialog.
    BackHandler(
        showMoreDialog.value
    ) {
        showMoreDialog.value = false
    }

    // Composed last, so an open find-and-replace bar takes the back press before the dialog or the
    // pane.
    BackHandler(
        showFindAndReplace.value
    ) {
        webViewViewModel.showFindAndReplace.postValue(false)
    }

    CommonPagePadding(
        content = {
            Scaffold(topBar = {
                RightTopBar(
                    noteWebViewInterface,
                    offsetXState,
                    scope,
                    pagerState,
                    drawerState,
                    webViewViewModel,
                    showMoreDialog,
                    showPageHistory,
                    showShareDialog,
                    historyItemData
                )
            }, content = { paddingValues ->
                RightContentLambda(
                    shouldHideBottomToolbar,
                    bottomToolbarScrollState,
                    noteWebViewInterface,
                    client,
                    showImageManager,
                    imageListForImageManager,
                    context,
                    lockMode,
                    showFindAndReplace,
                )(paddingValues)
            }
            )
        })

    val viewImageFile = AssetViewModel.getInstance().viewImageFile.observeAsState()

    // A non-null file opens the zoom overlay for that image.
    if (viewImageFile.value != null) {
        ZoomableImage(imageFile = viewImageFile.value!!)
    }

    val mindMapViewModel = MindMapViewModel.getInstance()

    MindMapEditor {
        // The callback relies on `editMindMap` being set while the editor is in use. It reloads
        // only that mind map in the page.
        val mindMap = mindMapViewModel.editMindMap!!
        noteWebViewInterface.reloadMindMapById(mindMap.id)
    }

    val showImageEditor = webViewViewModel.showImageEditor.observeAsState(false)
    if (showImageEditor.value) {
        // The callback receives the edited image or null. The editor is hidden in both cases; a
        // reload happens only when the edited file exists.
        ImageEditor(webViewViewModel.editImgId) {
            if (it != null) {
                val editImg = User.getAssetFile(it.pageId, it.name)
                if (editImg.exists()) {
                    val path = editImg.path.replace(User.filesDir.path, "https://appassets.androidplatform.net/files")
                    noteWebViewInterface.evaluateJavascript("window.exportApi.reloadImage('${it.id}','${path}')")
                }
            }
            webViewViewModel.showImageEditor.postValue(false)
        }
    }

    val showVideo = webViewViewModel.showVideoUrl.observeAsState("")
    // An empty or null URL means no preview; closing posts "" to hide it again.
    if (showVideo.value.isNullOrEmpty().not()) {
        VideoPreview(videoUrl = showVideo.value!!) {
            webViewViewModel.showVideoUrl.postValue("")
        }
    }

    val showContentLoading = webViewViewModel.showContentLoading.observeAsState(false)
    val loadingState = remember {
        mutableStateOf(false)
    }

    // Mirrors the LiveData into a MutableState on each recomposition, because `LoadingDialog`
    // takes a MutableState.
    loadingState.value = showContentLoading.value

    LoadingDialog(
        show = loadingState
    )

    PageHistory(showPageHistory, historyItemData)

    if (showShareDialog.value) {
        // Opening the share dialog expects a selected page to exist.
        ExportDialog(show = showShareDialog, page = PageViewModel.getInstance().selPage.value!!, false)
    }

    // The image manager is composed only while a page is selected.
    if (PageViewModel.getInstance().selPage.value != null) {
        ImageManager(
            showImageManager,
            imageList = imageListForImageManager.value,
            pageId = PageViewModel.getInstance().selPage.value!!.id,
            onChange = {
                // Sync the editor with the images removed, added and reordered in the manager
                val originalImageIds = imageListForImageManager.value.map { it.asset!!.id }
                val removedImageIds = originalImageIds.filter { originalId ->
                    it.all { newImage -> newImage.asset!!.id != originalId }
                }

                val newOrUpdatedImages = it.filter { newImage ->
                    !originalImageIds.contains(newImage.asset!!.id)
                }

                val newImageIds = it.map { newImage -> newImage.asset!!.id }

                val gson = Gson()

                for (removeImageId in removedImageIds) {
                    // Ids found in the original list but not in the result are deleted from the
                    // page. For example, original [a,b,c] and result [c,a,d] delete b, insert d
                    // and then sort to [c,a,d].
                    noteWebViewInterface.evaluateJavascript("window.deleteImageById('${removeImageId}')")
                }

                if (newOrUpdatedImages.isNotEmpty()) {
                    val paths = newOrUpdatedImages.map { newImage ->
                        newImage.file.absolutePath.replace(User.filesDir.path, "https://appassets.androidplatform.net/files")
                    }
                    val ids = newOrUpdatedImages.map { newImage -> newImage.asset!!.id }
                    // `inJustDecodeBounds` reads only the dimensions without loading pixels. A
                    // 1200x800 image gives a ratio of 1.5.
                    val ratios = newOrUpdatedImages.map { newImage ->
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeFile(newImage.file.path, options)
                        (options.outWidth.toDouble() / options.outHeight)
                    }
                    // Paths, ids and ratios are passed as three JSON arrays in the same order, so
                    // each index describes one inserted image. Sorting runs after insertion, so
                    // new images are included in the order.
                    noteWebViewInterface.evaluateJavascript("window.insertImages(${gson.toJson(paths)}, ${gson.toJson(ids)}, ${gson.toJson(ratios)})")
                }

                noteWebViewInterface.evaluateJavascript("window.sortImagesFinished(${gson.toJson(newImageIds)})")
            }
        )
    }
}
