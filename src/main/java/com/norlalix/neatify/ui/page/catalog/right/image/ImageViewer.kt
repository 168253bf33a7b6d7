/*
 * Shows a page's images in a horizontal pager with a top bar, a per-image long-press menu, a menu
 * for the whole group, a sort button and a position card, and lays a zoom preview or an image
 * editor over them. ImageViewer owns the flags showImageManager, showPreview and showEditor and
 * passes them into Contextmenu, so a menu item sets the same flag that the viewer reads when it
 * composes its overlays. The preview, the editor and the per-image menu actions all pick their
 * image through pagerState.currentPage. offsetXState is shared with the caller: the viewer counts
 * as fully open when it equals minus the screen width, and closing sets it back to 0 and then
 * clears the selected page.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.norlalix.neatify.R
import com.norlalix.neatify.models.PageImageData
import com.norlalix.neatify.provider.ShareUtils
import com.norlalix.neatify.ui.common.CommonBottomSheetModal
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.page.catalog.right.mindMap.clearSelPageAfterDelay
import com.norlalix.neatify.ui.page.imageEditor.ImageEditor
import com.norlalix.neatify.utils.ClipboardUtils
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.launch
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.ZoomableContentLocation
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

/**
 * Renders the viewer for pageImageDataList and closes it by writing offsetXState; the caller
 * decides where the viewer is drawn for a given offset.
 */
@Composable
fun ImageViewer(offsetXState: MutableState<Float>, pageImageDataList: List<PageImageData>) {
    val context = LocalContext.current
    // This scope belongs to the composition, so the launched clear-selection and reload jobs are
    // cancelled if the viewer leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // The same view model is handed to clearSelPageAfterDelay, to ImageViewerLoadWrapper and,
    // through Contextmenu, to deleteImage.
    val currPageViewModel = PageViewModel.instance

    // Width in dp as a Float, compared with offsetXState below; on a 411dp wide screen, back is
    // caught only while the offset is exactly -411f.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    // The page count is read through a lambda, so the pager follows the list's current size when
    // the list changes, for example after a delete.
    val pagerState = rememberPagerState(pageCount = { pageImageDataList.size })

    val showImageManager = remember {
        mutableStateOf(false)
    }

    val showPreview = remember {
        mutableStateOf(false)
    }
    val showEditor = remember {
        mutableStateOf(false)
    }

    // Starts true and goes false only while an edited image reloads, which removes every pager
    // Image and its painter from the composition.
    val showImage = remember {
        mutableStateOf(true)
    }

    // Uses an exact float comparison, so the handler is off during any partial slide and the
    // system back action applies instead.
    BackHandler(enabled = offsetXState.value == -screenWidth) {
        offsetXState.value = 0f
        // The offset is reset first so the viewer starts to close at once; the selection is then
        // cleared in a coroutine so the suspending call does not block the handler.
        coroutineScope.launch {
            clearSelPageAfterDelay(currPageViewModel)
        }
    }

    CommonPagePadding {

        Scaffold(
            topBar = {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The whole icon-and-text row acts as the cancel button and repeats the
                    // back-handler steps in the same order.
                    Row(verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(start = 8.dp)
                            .clickable {
                                offsetXState.value = 0f
                                coroutineScope.launch {
                                    clearSelPageAfterDelay(currPageViewModel)
                                }
                            }) {

                        Icon(
                            tint = MaterialTheme.colorScheme.primary,
                            imageVector = Icons.Default.ArrowBackIos,
                            contentDescription = ""
                        )

                        Text(stringResource(R.string.cancel))
                    }

                    // 图片编辑
                    IconButton(modifier = Modifier.padding(end = 8.dp),
                        onClick = {
                            showEditor.value = true
                        }) {
                        Icon(
                            tint = MaterialTheme.colorScheme.primary,
                            imageVector = Icons.Default.Edit,
                            contentDescription = ""
                        )
                    }

                    // 图片预览
                    IconButton(modifier = Modifier.padding(end = 8.dp),
                        onClick = {
                            showPreview.value = true
                        }) {
                        Icon(
                            tint = MaterialTheme.colorScheme.primary,
                            imageVector = Icons.Default.ZoomIn,
                            contentDescription = ""
                        )
                    }

                    // Menu for the whole image group
                    val groupMenuExpanded = remember { mutableStateOf(false) }
                    // The Box gives the group menu an anchor at the more-options button, and
                    // DpOffset.Zero opens it there.
                    Box {
                        IconButton(modifier = Modifier.padding(end = 8.dp),
                            onClick = {
                                groupMenuExpanded.value = true
                            }) {
                            Icon(
                                tint = MaterialTheme.colorScheme.primary,
                                imageVector = Icons.Default.MoreVert,
                                contentDescription = ""
                            )
                        }
                        // The group variant (isContextMenu false) offers only whole-list actions,
                        // so it never reads the current page.
                        Contextmenu(
                            expanded = groupMenuExpanded,
                            offset = DpOffset.Zero,
                            pageImageDataList = pageImageDataList,
                            pagerState = pagerState,
                            showImageManager = showImageManager,
                            showEditor = showEditor,
                            showPreview = showPreview,
                            isContextMenu = false,
                        )
                    }

                }
            },
            content = { padding ->
                val contextMenuExpanded = remember { mutableStateOf(false) }
                val contextMenuOffset = remember { mutableStateOf(DpOffset.Zero) }

                Column(
                    modifier = Modifier.padding(
                        top = padding.calculateTopPadding(),
                        bottom = 100.dp
                    )
                ) {
                    // The 100dp content padding on each side shrinks every page and lets its
                    // neighbours show beside it; with 400dp left after the 16dp padding, each page
                    // is 200dp wide with a 16dp gap.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        contentPadding = PaddingValues(horizontal = 100.dp),
                        pageSpacing = 16.dp,
                        verticalAlignment = Alignment.CenterVertically,
                    ) { index ->
                        val imageDataFile = pageImageDataList[index].file

                        // The pointerInput key is Unit, so the detector is never restarted; it
                        // only records where the long press hit (converted from pixels to dp) and
                        // opens the single per-image menu, whose actions use
                        // pagerState.currentPage rather than this page's index.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .pointerInput(Unit) {
                                    detectTapGestures(onLongPress = { pressOffset ->
                                        contextMenuOffset.value =
                                            DpOffset(pressOffset.x.toDp(), pressOffset.y.toDp())
                                        contextMenuExpanded.value = true
                                    })
                                }
                        ) {
                            // 展示照片
                            if (showImage.value) {
                                // Coil loads the File asynchronously; when showImage is false this
                                // Image is not composed at all, so the old bitmap is not shown
                                // while the new one loads.
                                Image(
                                    painter = rememberAsyncImagePainter(model = imageDataFile),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Fit
                                )
                            }

                            // 标签栏
                            Card(
                                modifier = Modifier
                                    .padding(top = 24.dp, start = 8.dp)
                                    .width(100.dp)
                                    .align(Alignment.TopStart),
                                colors = CardColors(
                                    containerColor = MaterialTheme.colorScheme.surfaceContainer,
                                    contentColor = LocalContentColor.current,
                                    disabledContainerColor = MaterialTheme.colorScheme.surfaceContainer,
                                    disabledContentColor = LocalContentColor.current,
                                )
                            ) {
                                // This label uses the page's own index, so each visible page, the
                                // neighbours included, shows its own position.
                                Text(
                                    modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    text = "${index + 1}/${pageImageDataList.size}"
                                )
                            }
                        }
                    }

                    // Menu for the current image
                    Contextmenu(
                        expanded = contextMenuExpanded,
                        offset = contextMenuOffset.value,
                        pageImageDataList = pageImageDataList,
                        pagerState = pagerState,
                        showImageManager = showImageManager,
                        showEditor = showEditor,
                        showPreview = showPreview,
                        isContextMenu = true,
                    )

                    // The sort button and the progress card share the row in a 2 to 5 width ratio.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().padding(top = 15.dp, bottom = 15.dp)
                    ) {

                        // 排列按钮
                        Box(Modifier.weight(2f).align(Alignment.CenterVertically)) {
                            Button(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                onClick = {
                                    showImageManager.value = true
                                }) {
                                Text("图片排序")
                            }
                        }

                        // 进度展示
                        Card(
                            modifier = Modifier.weight(5f)
                                .align(Alignment.CenterVertically),
                            colors = CardColors(
                                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                                contentColor = LocalContentColor.current,
                                disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
                                disabledContentColor = LocalContentColor.current,
                            )
                        ) {
                            // Follows the settled current page, not the page being dragged; on the
                            // third of five images it reads 3/5.
                            Text(
                                modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp),
                                color = MaterialTheme.colorScheme.primary,
                                text =
                                    "${pagerState.currentPage + 1}/${pageImageDataList.size}"
                            )
                        }
                    }
                }
            }
        )

    }

    // Shares showImageManager with the sort button and both menus, so any of them opens the same
    // manager: the reorderable grid of the page's images.
    CommonBottomSheetModal(showImageManager, content = ImageManagerBottomSheetContent)

    // Composed after the page content, so the full-screen preview draws over it, and it always
    // shows the image at the current page.
    if (showPreview.value) {
        ZoomImageWidget(
            file = pageImageDataList[pagerState.currentPage].file,
            onClose = {
                showPreview.value = false
            })
    }

    // The editor stays composed for as long as showEditor is true, whether a menu item or the edit
    // button set it.
    if (showEditor.value) {

        // The editor gets the current image's id; a null result only closes the editor, while a
        // non-null result starts the reload sequence.
        ImageEditor(
            imgId = pageImageDataList[pagerState.currentPage].id,
            callback = { imageData ->

                if (imageData != null) {
                    // 需要先让旧图片消失，再加载新的图片
                    showImage.value = false
                    // The wrapper receives both showImage and showEditor; unlike the null branch,
                    // this branch resets neither flag itself and leaves that to the wrapper's run.
                    coroutineScope.launch {
                        ImageViewerLoadWrapper(currPageViewModel, showImage, showEditor).run()
                    }

                } else {
                    showEditor.value = false
                }

            })
    }

}

/**
 * Builds one of two menus on every composition: the per-image menu when isContextMenu is true,
 * otherwise the group menu; both start with the images-and-sorting entry, which opens the shared
 * image manager.
 */
@Composable
private fun Contextmenu(
    expanded: MutableState<Boolean>,
    offset: DpOffset,
    pageImageDataList: List<PageImageData>,
    pagerState: PagerState,
    showImageManager: MutableState<Boolean>,
    showEditor: MutableState<Boolean>,
    showPreview: MutableState<Boolean>,
    isContextMenu: Boolean,
) {
    // The context is needed for the clipboard, toasts, sharing and saving, none of which can run
    // without it.
    val context = LocalContext.current
    // Saving and deleting suspend, so their clicks launch on this scope instead of running in the
    // click handler.
    val coroutineScope = rememberCoroutineScope()
    val currPageViewModel = PageViewModel.instance

    // The list is rebuilt on each composition, so its items always capture the current list, pager
    // state and flags.
    val contextMenuItems = mutableListOf(
        CommonContextMenuItem(
            title = stringResource(R.string.images_and_sorting),
            onClick = {
                showImageManager.value = true
            })
    )

    // Per-image order: copy, save, share, edit, an optional remove, then preview.
    if (isContextMenu) {
        // 单图菜单
        contextMenuItems.addAll(
            listOf(
                CommonContextMenuItem(title = stringResource(R.string.copy_image_to_clipboard),
                    onClick = {
                        ClipboardUtils.copyFile(
                            context,
                            pageImageDataList[pagerState.currentPage].file
                        )
                        Toast.makeText(
                            context,
                            context.getString(R.string.copied_to_pasteboard),
                            Toast.LENGTH_SHORT
                        ).show()
                    }),
                CommonContextMenuItem(title = stringResource(R.string.save_picture_to_album),
                    onClick = {
                        coroutineScope.launch {
                            // This overload takes the pager state so it can select the current
                            // image.
                            saveImageToGallery(
                                pageImageDataList,
                                pagerState,
                                context
                            )
                        }
                    }),
                CommonContextMenuItem(title = stringResource(R.string.share),
                    onClick = {
                        ShareUtils.shareImageFile(
                            context,
                            pageImageDataList[pagerState.currentPage].file
                        )
                    }),
                CommonContextMenuItem(
                    title = stringResource(R.string.edit),
                    onClick = {
                        showEditor.value = true
                    }
                ),
            )
        )
        // Remove appears only when more than one image exists, so this menu can never empty the
        // page; with one image the menu goes straight from edit to preview.
        if (pageImageDataList.size > 1) {
            contextMenuItems.add(
                CommonContextMenuItem(
                    title = stringResource(R.string.remove),
                    color = Color.Red,
                    onClick = {
                        coroutineScope.launch {
                            // The pager state is passed along so the delete can tell which image
                            // is current.
                            deleteImage(
                                currPageViewModel,
                                pageImageDataList,
                                pagerState
                            )
                        }
                    }
                )
            )
        }
        // Preview goes last so the destructive remove item sits among the other actions.
        contextMenuItems.add(
            CommonContextMenuItem(
                title = stringResource(R.string.preview),
                onClick = {
                    showPreview.value = true
                }
            )
        )
    } else {
        // The group variant acts on every file in list order and includes no edit, remove or
        // preview.
        contextMenuItems.addAll(
            listOf(
                CommonContextMenuItem(title = stringResource(R.string.copy_image_group_to_clipboard),
                    onClick = {
                        ClipboardUtils.copyFiles(context,
                            pageImageDataList.map { it.file })
                        Toast.makeText(
                            context,
                            context.getString(R.string.copied_to_pasteboard),
                            Toast.LENGTH_SHORT
                        ).show()
                    }),
                CommonContextMenuItem(title = stringResource(R.string.save_photo_group_to_album),
                    onClick = {
                        coroutineScope.launch {
                            // This overload has no pager state, so it covers the whole list rather
                            // than one image.
                            saveImageToGallery(pageImageDataList, context)
                        }
                    }),
                CommonContextMenuItem(title = stringResource(R.string.share_image_group),
                    onClick = {
                        ShareUtils.shareImageFile(
                            context,
                            pageImageDataList.map { it.file })
                    }),
            )
        )
    }

    // Both menus close only through onDismissRequest, which resets the expanded flag the caller
    // passed in.
    CommonContextMenu(
        expanded = expanded,
        offset = offset,
        items = contextMenuItems,
        onDismissRequest = { expanded.value = false })
}

/**
 * Full-screen zoomable preview of one file on a black background, closed with the back action
 * through onClose.
 */
@Composable
private fun ZoomImageWidget(file: File, onClose: () -> Unit = {}) {
    // Allows zooming up to ten times the fitted size; the second argument is passed as false.
    val zoomSpec = ZoomSpec(10f, false)
    // The zoom state is remembered with the spec, so the zoom level lasts across recompositions
    // while the preview is open.
    val zoomableState = rememberZoomableState(zoomSpec)
    val zoomPainter = rememberAsyncImagePainter(model = file)

    // Keyed on the painter's intrinsic size, which changes once Coil finishes loading; the content
    // location is then set again so zoom and centring use the real image size.
    LaunchedEffect(key1 = zoomPainter.intrinsicSize) {
        zoomableState.setContentLocation(
            ZoomableContentLocation.scaledInsideAndCenterAligned(
                zoomPainter.intrinsicSize
            )
        )
    }

    // Composed after the viewer's own BackHandler, so while the preview is shown it receives back
    // first and only closes the preview.
    BackHandler {
        onClose()
    }

    // ContentScale.Inside never enlarges a small image; any enlargement comes from the zoomable
    // modifier, up to the spec's limit.
    Image(
        painter = zoomPainter,
        contentDescription = "preview",
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .zoomable(zoomableState),
        alignment = Alignment.Center,
        contentScale = ContentScale.Inside
    )
}
