/*
 * Shows a mind map page from the app's assets in a WebView and links it to native code. A
 * WebViewAssetLoader serves asset, resource, internal file and font paths, and the composable
 * observes the theme name. The onCreated callback stores the WebView, registers the interface,
 * calls initHandle and only then sets isInit. From then on, each recomposition sends the current
 * theme to the page.
 */
package com.norlalix.neatify.ui.common.render.typeMindMap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.webkit.WebViewAssetLoader
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.AccompanistWebViewClient
import com.norlalix.neatify.ui.common.FontPathHandler
import com.norlalix.neatify.ui.common.SystemPathHandler
import com.norlalix.neatify.ui.common.WebView
import com.norlalix.neatify.ui.common.rememberWebViewState
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun TypeMindMap(modifier: Modifier = Modifier, typeMindMapInterface: TypeMindMapInterface){
    val context = LocalContext.current
    // Maps request path prefixes to handlers; the font prefix is the font directory's path plus a
    // trailing slash.
    val assetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
        .addPathHandler(
            "/files/", WebViewAssetLoader.InternalStoragePathHandler(context, User.filesDir)
        )
        .addPathHandler("/system/fonts/", SystemPathHandler())
        .addPathHandler(User.fontDir.path + "/", FontPathHandler())
        .build()
    // Until the LiveData emits, the theme reads "defaultTheme".
    val themeName by AppViewModel.instance.themeName.observeAsState("defaultTheme")
    // This is false on the first composition, so no script runs before onCreated has stored the
    // WebView and set isInit.
    if(typeMindMapInterface.isInit){
        typeMindMapInterface.evaluateJavascript("window.fnmm.setThemeName('${themeName}')")
    }
    val client = remember {
        AccompanistWebViewClient(assetLoader)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The URL uses the asset loader's default host, so the "/assets/" handler serves
        // noteCore/mindmap/index.html.
        val state = rememberWebViewState(
            url = "https://appassets.androidplatform.net/assets/noteCore/mindmap/index.html",
        )
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ){
            // initHandle runs after the "androidNative" bridge is registered, and isInit is set
            // last.
            WebView(
                state = state,
                modifier = Modifier.fillMaxSize(),
                client = client,
                onCreated = {
                    typeMindMapInterface.webView = it
                    it.addJavascriptInterface(
                        typeMindMapInterface,
                        "androidNative"
                    )
                    typeMindMapInterface.initHandle()
                    typeMindMapInterface.isInit = true
                }
            )
        }
    }
}
