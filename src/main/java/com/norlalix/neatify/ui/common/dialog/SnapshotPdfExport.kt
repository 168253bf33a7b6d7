/*
 * Starts rendering the web view to a PDF through ScreenshotUtils and passes snapshotPdfCallback as
 * the completion handler. The finished file then flows on to saveSnapshot and the asset list.
 */
package com.norlalix.neatify.ui.common.dialog

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.utils.ScreenshotUtils
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import kotlinx.coroutines.CoroutineScope

fun exportSnapshotPdf(
    context: Context,
    webView: WebView,
    widthStr: String,
    showLoadingDialog: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    pageViewModel: PageViewModel,
    assetViewModel: AssetViewModel,
    title: String,
    showInputTitleDialog: MutableState<Boolean>,
    assetList: MutableState<List<AssetModel>>
) {
    // widthStr must be plain integer text such as "1080", which becomes 1080; anything else makes
    // toInt throw before rendering starts.
    ScreenshotUtils.screenshotPDF(
        context,
        webView,
        widthStr.toInt(),
        snapshotPdfCallback(
            showLoadingDialog,
            coroutineScope,
            pageViewModel,
            assetViewModel,
            title,
            showInputTitleDialog,
            assetList,
            context
        )
    )
}
