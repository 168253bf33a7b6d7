/*
 * Shows a WebView that loads the noteCore page from app assets through the asset loader's HTTPS
 * domain. A WebViewAssetLoader sends request paths to handlers for assets, resources, internal
 * files, system fonts and the user font directory. A client built from that loader and the
 * interface's referer serves these requests. The interface gets the created WebView through
 * initWebView for its own setup.
 */
package com.norlalix.neatify.ui.common.render.typePage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewAssetLoader.AssetsPathHandler
import androidx.webkit.WebViewAssetLoader.InternalStoragePathHandler
import androidx.webkit.WebViewAssetLoader.ResourcesPathHandler

import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.FontPathHandler
import com.norlalix.neatify.ui.common.SystemPathHandler
import com.norlalix.neatify.ui.common.WebView
import com.norlalix.neatify.ui.common.rememberWebViewState

@Composable
fun TypePage(modifier: Modifier = Modifier, typePageInterface: TypePageInterface) {
    val context = LocalContext.current
    val localPath = User.filesDir
    val fontDir = User.fontDir.path
    // Each prefix routes URLs on the loader's domain to one handler; the font prefix is
    // User.fontDir's path, read at composition time.
    val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", AssetsPathHandler(context))
        .addPathHandler("/res/", ResourcesPathHandler(context))
        .addPathHandler("/files/", InternalStoragePathHandler(context, localPath))
        .addPathHandler("/system/fonts/", SystemPathHandler())
        .addPathHandler("$fontDir/", FontPathHandler())
        .build()

    // remember keeps the client from the first composition, so loaders rebuilt on later
    // recompositions are never passed in.
    val client = remember {
        AccompanistWebViewClient(
            assetLoader = assetLoader,
            referer = typePageInterface.referer
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This host is WebViewAssetLoader's default domain, and the /assets/ prefix sends the
        // request to AssetsPathHandler.
        val state = rememberWebViewState(
            url = "https://appassets.androidplatform.net/assets/noteCore/index.html",
        )
        // weight(1f) gives the WebView the Column's leftover height.
        Box(Modifier.weight(1f), Alignment.TopStart) {
            WebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = false,
                onCreated = typePageInterface::initWebView,
                client = client,
            )
        }
    }
}
