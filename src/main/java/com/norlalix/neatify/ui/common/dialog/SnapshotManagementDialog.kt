/*
 * Shows a dialog listing the snapshot assets saved for the currently selected page, and lets the
 * user create a snapshot from a WebView, rename or remove an entry from a long-press menu, or
 * preview an entry's file by tapping it. SnapshotManagementDialog owns all the UI state as
 * remembered MutableState values and hands them to ContextMenu and the top-level helpers. Those
 * helpers write the state back. The list is loaded once on entry through getAssetList and reloaded
 * through the same function after a removal. One title dialog serves both creation and renaming:
 * editAsset being null selects creation, which reads the page width through JavaScript before
 * exporting, while a non-null editAsset selects renaming.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.ui.common.AnimatedBottomSheetModal
import com.norlalix.neatify.ui.common.CommonButton
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.CommonPlaceholder
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import java.io.File
import kotlinx.coroutines.launch

/**
 * Hosts the list dialog, the shared title input dialog, the preview bottom sheet and the loading
 * dialog inside one Box, so the overlays draw on top of the list.
 */
@Composable
fun SnapshotManagementDialog(
    webView: WebView,
    onCancel: () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val pageViewModel = PageViewModel.getInstance()
    val assetViewModel = AssetViewModel.getInstance()
    val appViewModel = AppViewModel.getInstance()

    // A single title dialog is shared by creation and renaming; which one happens depends on
    // editAsset when the dialog is composed.
    val showInputTitleDialog = remember {
        mutableStateOf(false)
    }
    val showLoadingDialog = remember {
        mutableStateOf(false)
    }
    // Starts empty, so the placeholder shows until the first load assigns a list.
    val assetList = remember {
        mutableStateOf<List<AssetModel>>(emptyList())
    }
    // One offset is shared by every row; each long press overwrites it, and it is passed as the
    // offset of whichever row's menu opens.
    val dpOffset = remember {
        mutableStateOf(DpOffset(0.dp, 0.dp))
    }
    // Set by a long press to the pressed asset; the title dialog treats null as creating a new
    // snapshot and non-null as renaming this asset.
    val editAsset = remember {
        mutableStateOf<AssetModel?>(null)
    }
    val showPreview = remember {
        mutableStateOf(false)
    }
    val previewFile = remember {
        mutableStateOf<File?>(null)
    }

    // Keyed on Unit, so the load runs once when the dialog enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        getAssetList(assetList, assetViewModel, pageViewModel)
    }

    Box(modifier = Modifier) {
        CustomDialog(icon = FaRegularIcon.scissors,
            title = stringResource(id = R.string.snapshot_management),
            onDismissRequest = onCancel) {
            CommonButton(
                onClick = {
                    newAssetClick(
                        appViewModel,
                        context,
                        editAsset,
                        showInputTitleDialog
                    )
                },
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = CustomTheme.colors.primary,
                    contentColor = CustomTheme.colors.cursor,
                    disabledBackgroundColor = CustomTheme.colors.primary.copy(alpha = 0.3f),
                    disabledContentColor = CustomTheme.colors.cursor.copy(alpha = 0.3f)
                )
            ) {
                FaIcon(faIcon = FaRegularIcon.scissors)
            }
            Box(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .padding(horizontal = 10.dp)
                    .background(
                        color = CustomTheme.colors.primary,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .fillMaxSize()
            ) {
                // This branch also shows while the first load is still running, because the list
                // starts empty.
                if (assetList.value.isEmpty()) {
                    CommonPlaceholder(
                        icon = FaSolidIcon.circleInfo,
                        content = stringResource(id = R.string.no_content)
                    )
                } else {
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState())
                    ) {
                        // The remember calls below are positional, so each row's expanded flag and
                        // interaction source belong to its index in the list, not to the asset.
                        assetList.value.forEach { asset ->
                            val expanded = remember {
                                mutableStateOf(false)
                            }
                            val interactionSource = remember {
                                mutableStateOf(MutableInteractionSource())
                            }
                            Box(modifier = Modifier
                                .indication(
                                    interactionSource = interactionSource.value,
                                    indication = LocalIndication.current
                                )
                                .pointerInput(asset) {
                                    // The row has no clickable modifier, so presses are reported
                                    // to the interaction source by hand. A Press is always
                                    // followed by a Release if the finger lifts normally, or by a
                                    // Cancel if the gesture is consumed or interrupted, and the
                                    // indication above draws feedback from that.
                                    detectTapGestures(
                                        onPress = { position ->
                                            val press = PressInteraction.Press(position)
                                            interactionSource.value.emit(press)
                                            if (tryAwaitRelease()) {
                                                interactionSource.value.emit(
                                                    PressInteraction.Release(press)
                                                )
                                            } else {
                                                interactionSource.value.emit(
                                                    PressInteraction.Cancel(press)
                                                )
                                            }
                                        },
                                        // Long press opens the context menu at the touch point
                                        onLongPress = { position ->
                                            dpOffset.value =
                                                DpOffset(
                                                    position.x.toDp(),
                                                    position.y.toDp()
                                                )
                                            editAsset.value = asset
                                            expanded.value = true
                                        },
                                        onTap = {
                                            asset.existFile?.let {
                                                // A tap only opens the preview when the asset has a
                                                // non-null existFile; otherwise the tap does
                                                // nothing.
                                                previewFile.value = it
                                                showPreview.value = true
                                            }
                                        }
                                    )
                                }) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(50.dp)
                                        .padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    CommonText(asset.title)
                                    FaIcon(
                                        faIcon = FaSolidIcon.chevronRight,
                                    )
                                }
                                // After a removal the callback reloads the whole list from the
                                // database instead of editing it locally.
                                ContextMenu(
                                    expanded,
                                    editAsset,
                                    showInputTitleDialog,
                                    dpOffset
                                ) {
                                    coroutineScope.launch {
                                        getAssetList(assetList, assetViewModel, pageViewModel)
                                    }
                                }
                            }
                            Divider(
                                modifier = Modifier.padding(horizontal = 10.dp),
                                color = CustomTheme.colors.line,
                                thickness = 0.33.dp
                            )
                        }
                    }
                }
            }
        }
        if (showInputTitleDialog.value) {
            // Captured when the dialog is composed, so a later change to editAsset does not
            // redirect a confirm that is already in progress.
            val existAsset = editAsset.value
            InputDialog(
                icon = FaRegularIcon.circleInfo,
                title = stringResource(id = R.string.please_enter_a_title),
                placeholder = stringResource(id = R.string.please_enter_a_title),
                defaultValue = existAsset?.title ?: System.currentTimeMillis().toString(),
                autoFocus = true,
                onCancel = {
                    showInputTitleDialog.value = false
                },
                onConfirm = { input ->
                    if (existAsset == null) {
                        // The loading dialog appears before the asynchronous JavaScript call, so
                        // it covers the whole measure-and-export sequence.
                        showLoadingDialog.value = true
                        // evaluateJavascript passes the result to the callback as a JSON-encoded
                        // string, and that raw string is handed on as the width. The title dialog
                        // stays open here; its state is passed to exportSnapshotPdf.
                        webView.evaluateJavascript(
                            "document.body.clientWidth"
                        ) {
                            coroutineScope.launch {
                                exportSnapshotPdf(
                                    context,
                                    webView,
                                    it,
                                    showLoadingDialog,
                                    coroutineScope,
                                    pageViewModel,
                                    assetViewModel,
                                    input,
                                    showInputTitleDialog,
                                    assetList
                                )
                            }
                        }
                    } else {
                        // The title is changed on the object in place, and updateExistingAsset
                        // then receives the changed asset along with the list state.
                        existAsset.title = input
                        coroutineScope.launch {
                            updateExistingAsset(
                                assetViewModel,
                                existAsset,
                                assetList,
                                pageViewModel
                            )
                        }
                        // The rename dialog closes at once, without waiting for the launched
                        // update to finish.
                        showInputTitleDialog.value = false
                    }
                }
            )
        }
        // Visibility is driven entirely by showPreview, which is set by a row tap and cleared by
        // the back handler below.
        AnimatedBottomSheetModal(
            modifier = Modifier.align(Alignment.BottomCenter),
            state = showPreview
        ) {
            // While the preview is shown, back closes only the preview and leaves the dialog open.
            BackHandler {
                showPreview.value = false
            }
            CommonPagePadding(
                modifier = Modifier.background(CustomTheme.colors.background)
            ) {
                FullPreviewPage(previewFile)
            }
        }
        // Visibility is read from showLoadingDialog, which is set before export and passed into
        // exportSnapshotPdf.
        LoadingDialog(showLoadingDialog)
    }
}

/**
 * Builds the long-press menu for one row. It only changes shared state or deletes data; reloading
 * the list is left to onAssetChanged.
 */
@Composable
private fun ContextMenu(
    expanded: MutableState<Boolean>,
    editAsset: MutableState<AssetModel?>,
    showInputTitleDialog: MutableState<Boolean>,
    offset: MutableState<DpOffset>,
    onAssetChanged: () -> Unit
) {
    // This scope belongs to the menu's composition and is used to run the suspend removal.
    val coroutineScope = rememberCoroutineScope()
    CommonContextMenu(
        expanded = expanded,
        offset = offset.value,
        items = mutableListOf(
            CommonContextMenuItem(
                title = stringResource(id = R.string.rename),
                onClick = remember(showInputTitleDialog) { {
                    // Renaming only opens the shared title dialog. editAsset was already set by
                    // the long press, so the dialog prefills that asset's title and confirming
                    // renames it.
                    showInputTitleDialog.value = true
                } }
            ),
            CommonContextMenuItem(
                title = stringResource(id = R.string.remove),
                color = Color.Red,
                onClick = {
                    if (editAsset.value != null) {
                        coroutineScope.launch {
                            remove(editAsset.value!!)
                            // Runs only after remove returns inside the same coroutine, so the
                            // reload sees the deletion.
                            onAssetChanged()
                        }
                    }
                }
            )
        )
    )
}

/**
 * Replaces the entire list with the assets of the selected page. The non-null assertion throws if
 * selPage holds null, so a page must be selected before this runs.
 */
internal suspend fun getAssetList(
    assetList: MutableState<List<AssetModel>>,
    assetViewModel: AssetViewModel,
    pageViewModel: PageViewModel
) {
    assetList.value =
        assetViewModel.getAssetListByPageId(pageViewModel.selPage.value!!.id)
}

/**
 * Wraps the single asset in a one-element array for deleteRealTemp, and uses the AssetViewModel
 * singleton directly instead of taking a view model parameter.
 */
internal suspend fun remove(editAsset: AssetModel) {
    AssetViewModel.getInstance().deleteRealTemp(
        arrayOf(editAsset)
    )
}
