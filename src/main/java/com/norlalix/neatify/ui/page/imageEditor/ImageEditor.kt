/*
 * Hosts a web-based image editor in a WebView and reports the edit result through callback. The
 * page is served from the app's bundled assets by a WebViewAssetLoader. A bridge object, kept
 * across recompositions, is registered as "androidNative" so page scripts can send messages back
 * to the app. The same bridge is also given the created WebView so it can run scripts in the page.
 */
package com.norlalix.neatify.ui.page.imageEditor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.webkit.WebViewAssetLoader

import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.CommonPagePadding
import com.norlalix.neatify.ui.common.WebView
import com.norlalix.neatify.ui.common.rememberWebViewState

@Composable
fun ImageEditor(imgId: String, callback: (AssetModel?) -> Unit) {
    // Back navigation reports null, the same result as a cancel sent from the page.
    BackHandler { callback(null) }
    // Remembered so the same bridge instance, which holds the WebView reference, survives
    // recomposition.
    val imageEditorWebViewInterfaceState = remember {
        mutableStateOf(ImageEditorWebViewInterface(imgId, callback))
    }

    // This host is WebViewAssetLoader's default domain, so the loader built below answers the
    // request instead of the network.
    val webViewState =
        rememberWebViewState(url = "https://appassets.androidplatform.net/assets/doka/index.html")

    val context = LocalContext.current
    // Maps /assets/ to bundled assets, /res/ to app resources and /files/ to User.filesDir in
    // internal storage.
    val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
        .addPathHandler(
            "/files/",
            WebViewAssetLoader.InternalStoragePathHandler(context, User.filesDir)
        )
        .build()
    val client = remember { AccompanistWebViewClient(assetLoader) }

    CommonPagePadding(modifier = Modifier.background(Color.Black)) {
        WebView(
            state = webViewState,
            modifier = Modifier.fillMaxSize(),
            onCreated = { webView ->
                webView.settings.apply {
                    javaScriptEnabled = true
                    // Local content arrives through the loader's https paths, so direct file and
                    // content URLs are switched off.
                    allowFileAccess = false
                    allowContentAccess = false
                }
                webView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                imageEditorWebViewInterfaceState.value.webView = webView
                webView.addJavascriptInterface(
                    imageEditorWebViewInterfaceState.value,
                    "androidNative"
                )
            },
            client = client,
        )
    }
}
