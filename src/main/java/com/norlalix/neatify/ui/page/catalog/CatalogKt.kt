/*
 * Builds the catalog screen as a horizontal strip twice appWidth wide, with the catalog list on
 * the left and a viewer for the selected page on the right, and hosts the app-wide dialogs. The
 * strip's x offset lives in offsetXState, which is passed to the list and every viewer so they can
 * slide the strip, and which a 150 ms linear tween animates. The back handler and the rotation
 * check also write this offset. Dialog visibility is held in MutableState flags passed to the
 * composables that open and close them. One-shot LiveData events from AppViewModel are read as
 * state and reset with postValue(false).
 */
package com.norlalix.neatify.ui.page.catalog

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DrawerValue
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.LocalWebView
import com.norlalix.neatify.ui.common.dialog.FeedbackSelectDialog
import com.norlalix.neatify.ui.common.dialog.SuccessDialog
import com.norlalix.neatify.ui.common.dialog.SyncInitDialog
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.dialog.WeiXinDialog
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.dialog.CatalogDialog
import com.norlalix.neatify.ui.page.catalog.main.CatalogMain
import com.norlalix.neatify.ui.page.catalog.right.clip.ClipViewer
import com.norlalix.neatify.ui.page.catalog.right.image.ImageViewer
import com.norlalix.neatify.ui.page.catalog.right.media.MediaViewer
import com.norlalix.neatify.ui.page.catalog.right.mindMap.MindMapViewer
import com.norlalix.neatify.ui.page.catalog.right.page.CatalogRight
import com.norlalix.neatify.ui.page.catalog.right.pdf.PDFViewer
import com.norlalix.neatify.ui.page.proMigration.ProMigration
import com.norlalix.neatify.ui.page.purchase.Purchase
import com.norlalix.neatify.ui.page.purchase.PurchaseDialog
import com.norlalix.neatify.ui.page.setting.Feedback
import com.norlalix.neatify.ui.page.setting.Setting
import com.norlalix.neatify.ui.page.setting.UnLogin
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.AssetViewModel
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.StoreViewModel
import com.norlalix.neatify.viewModel.SyncViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun Catalog(appWidth: Int) {
    val context = LocalContext.current
    val appViewModel = AppViewModel.getInstance()
    val pageViewModel = PageViewModel.getInstance()
    val configuration = LocalConfiguration.current
    val orientation = configuration.orientation
    
    // Screen width in dp; after a rotation it becomes the slid-out offset, and the back handler
    // treats that value as a resting position.
    val offsetOut = configuration.screenWidthDp
    // Read as dp below, so the strip is twice appWidth wide; for appWidth 400 it is 800.dp.
    val offsetIn = appWidth * 2f
    val coroutineScope = rememberCoroutineScope()
    
    // Kept with rememberSaveable so it survives the configuration change a rotation causes; a
    // plain remember would reset it to the new orientation and the rotation check would never
    // fire.
    var lastOrientation by rememberSaveable { mutableStateOf(orientation) }
    var animeEnd by remember { mutableStateOf(false) }
    // Target x offset of the strip in dp. 0 shows the list, and negative values slide the strip
    // left towards the right panel.
    val offsetXState = remember { mutableStateOf(0f) }
    val openPurchasePage = appViewModel.openPurchasePageEmit.observeAsState(false)
    val showLogoutTips = appViewModel.showLogoutTips.observeAsState(false)
    
    val showPurchase = remember { mutableStateOf(false) }
    val openSetting = remember { mutableStateOf(false) }
    val showFeedback = remember { mutableStateOf(false) }
    val showWeiXinDialog = remember { mutableStateOf(false) }
    val showUnLogin = remember { mutableStateOf(false) }
    // Shared by Setting, UnLogin, Purchase and LocalWebView, together with openLocalWebView, so
    // any of them can open the local web view with a request value.
    val requestCb = remember { mutableStateOf("") }
    val openLocalWebView = remember { mutableStateOf(false) }
    val showFeedbackSelectDialog = remember { mutableStateOf(false) }
    
    val showFirstLoginProDialog = appViewModel.showFirstLoginProDialog.observeAsState(false)
    val showFirstLoginHadDataDialog = appViewModel.showFirstLoginHadDataDialog.observeAsState(false)
    
    // Unlike offsetIn, this treats appWidth as pixels and converts it through the current density
    // to place the right panel.
    val offsetDp = with(LocalDensity.current) { appWidth.toDp() }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    
    // After a rotation, a shifted layout is re-aligned to the new screen width
    if (lastOrientation != orientation) {
        if (offsetXState.value != 0f) {
            offsetXState.value = -configuration.screenWidthDp.toFloat()
        }
        lastOrientation = orientation
    }
    // Every change to offsetXState is animated here. The duration falls to 0 only while animeEnd
    // is true.
    val offsetXAnima = animateFloatAsState(
        targetValue = offsetXState.value,
        animationSpec = tween(if (animeEnd) 0 else 150, 0, LinearEasing),
    )
    
    // Turns the one-shot LiveData event into the local showPurchase flag. postValue applies the
    // reset later, so this branch may run again before it does, which only sets the same flag to
    // true again.
    if (openPurchasePage.value) {
        showPurchase.value = true
        appViewModel.openPurchasePageEmit.postValue(false)
    }
    val webViewModel = WebViewViewModel.getInstance()
    val noteWebViewInterface = webViewModel.noteWebViewInterface
    val scrollState = rememberScrollState()
    
    // Back closes the video, the image editor and the image viewer before sliding back
    BackHandler(offsetXState.value != -0f && offsetXState.value != -offsetOut.toFloat()) {
        val assetViewModel = AssetViewModel.getInstance()
        // A null video URL is treated as empty, so it does not block the slide back.
        if ((webViewModel.showVideoUrl.value ?: "").isNotEmpty()) {
            webViewModel.showVideoUrl.postValue("")
            return@BackHandler
        }
        if (webViewModel.showImageEditor.value == true) {
            webViewModel.showImageEditor.postValue(false)
            return@BackHandler
        }
        if (assetViewModel.viewImageFile.value != null) {
            assetViewModel.viewImageFile.postValue(null)
            return@BackHandler
        }
        offsetXState.value = 0f
    }
    
    Box(
        modifier = Modifier
            .width(offsetIn.dp)
            .fillMaxHeight()
            .offset(x = offsetXAnima.value.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CatalogMain(
            appWidth,
            drawerState,
            noteWebViewInterface,
            scrollState,
            offsetXState,
            openSetting,
            showFeedbackSelectDialog,
        )
        // Starts the right panel one appWidth in from the strip's left edge, next to the list.
        Box(modifier = Modifier.offset(offsetDp), contentAlignment = Alignment.TopStart) {
            val selPage by pageViewModel.selPage.observeAsState()
            val pageContentFile by pageViewModel.selPageContentFile.observeAsState()
            val selPageTypeImageFile by pageViewModel.selPageTypeImageFileList.observeAsState(arrayListOf())
            // CatalogRight stays composed for every page type and is only made invisible, so its
            // state and scroll position outlive switches to other types.
            Box(
                modifier = Modifier.alpha(if (selPage?.type == "page") 1F else 0F),
                contentAlignment = Alignment.TopStart,
            ) {
                CatalogRight(appWidth, drawerState, offsetXState, noteWebViewInterface, scrollState)
            }
            
            // The matching viewer is drawn on top of the hidden CatalogRight. A null or unmatched
            // type shows nothing here, and pdf and audio/video viewers appear only once the
            // content file has loaded.
            when (selPage?.type) {
                "pdf" -> pageContentFile?.let {
                    PDFViewer(offsetXState, it)
                }
                
                "audio", "video" -> pageContentFile?.let {
                    MediaViewer(offsetXState)
                }
                
                "clip" -> ClipViewer(offsetXState)
                "image" -> {
                    ImageViewer(offsetXState, selPageTypeImageFile)
                }
                
                "mindmap" -> MindMapViewer(offsetXState)
            }
        }
    }
    
    CatalogDialog(noteWebViewInterface)
    if (showFeedbackSelectDialog.value) {
        FeedbackSelectDialog(showFeedback, showWeiXinDialog) { showFeedbackSelectDialog.value = false }
    }
    Setting(
        openSetting,
        showUnLogin,
        noteWebViewInterface,
        requestCb,
        openLocalWebView,
        showFeedback,
        showWeiXinDialog,
    )
    Feedback(showFeedback)
    
    if (showWeiXinDialog.value) {
        WeiXinDialog { showWeiXinDialog.value = false }
    }
    // The confirm action opens the login page through showUnLogin. Only onDismissRequest resets
    // showLogoutTips.
    if (showLogoutTips.value) {
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.logoutTips),
            confirmText = stringResource(R.string.login),
            cancelText = stringResource(R.string.cancel),
            onDismissRequest = {
                appViewModel.showLogoutTips.postValue(false)
            },
            onConfirm = {
                showUnLogin.value = true
            },
        )
    }
    // These composables receive the shared flags and decide for themselves whether to show.
    // Declared after the strip, they draw above it.
    UnLogin(showUnLogin, requestCb, openLocalWebView)
    Purchase(showPurchase, requestCb, openLocalWebView)
    PurchaseDialog(showUnLogin)
    ProMigration()
    SuccessDialog()
    SyncInitDialog()
    LocalWebView(openLocalWebView, requestCb)
    
    if (showFirstLoginProDialog.value) {
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.open_sync_message),
            confirmText = stringResource(R.string.open),
            cancelText = stringResource(R.string.cancel),
            onDismissRequest = {
                appViewModel.showFirstLoginProDialog.postValue(false)
            },
            onConfirm = {
                StoreViewModel.getInstance().updateOpenSync(true)
                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        delay(200L)
                        SyncViewModel.getInstance().init(context)
                    }
                }
                appViewModel.showFirstLoginProDialog.postValue(false)
            },
        )
    }
    
    if (showFirstLoginHadDataDialog.value) {
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(R.string.tips),
            description = stringResource(R.string.if_fetch_remote_to_local) ,
            confirmText = stringResource(R.string.download),
            cancelText = stringResource(R.string.cancel),
            onDismissRequest = {
                appViewModel.showFirstLoginHadDataDialog.postValue(false)
            },
            onConfirm = {
                coroutineScope.launch {
                    SyncViewModel.getInstance().init(context, true)
                }
                Toast.makeText(context, context.getString(R.string.start_downloading), Toast.LENGTH_SHORT).show()
                appViewModel.showFirstLoginHadDataDialog.postValue(false)
            },
        )
    }
}
