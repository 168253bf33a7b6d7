/*
 * Shows a full-screen web page that fades in and out, serving local URL paths through a
 * WebViewAssetLoader. The caller owns both states: setting show to true displays the page, and
 * either the back gesture or the close button sets it back to false. The loader maps path prefixes
 * to app assets, resources, files under User.filesDir, system fonts and User.fontDir, and is
 * passed to the client that the WebView uses.
 */
package com.norlalix.neatify.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewAssetLoader.AssetsPathHandler
import androidx.webkit.WebViewAssetLoader.InternalStoragePathHandler
import androidx.webkit.WebViewAssetLoader.ResourcesPathHandler
import com.norlalix.neatify.models.User
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * The url state is read on every recomposition and handed to rememberWebViewState, so the page
 * comes from whatever value url holds at that moment.
 */
@Composable
fun LocalWebView(
    show: MutableState<Boolean>,
    url: MutableState<String>
) {
    AnimatedVisibility(
        visible = show.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // This is enabled only while show is true, so back closes this view instead of reaching
        // other handlers, and stops intercepting during the fade-out.
        BackHandler(enabled = show.value) {
            show.value = false
        }
        val context = LocalContext.current
        // Maps local URL paths to app assets, resources, user files and fonts
        val loader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", AssetsPathHandler(context))
            .addPathHandler("/res/", ResourcesPathHandler(context))
            .addPathHandler("/files/", InternalStoragePathHandler(context, User.filesDir))
            .addPathHandler("/system/fonts/", SystemPathHandler())
            .addPathHandler("${User.fontDir}/", FontPathHandler())
            .build()
        // remember keeps the client from the first composition, so loaders rebuilt on later
        // recompositions do not replace it. Hiding drops this content from composition, so the
        // next showing creates a new client.
        val client = remember { AccompanistWebViewClient(loader) }
        CommonPagePadding {
            // The Scaffold's inner padding goes to the WebView so the page starts below the top
            // bar.
            Scaffold(
                topBar = {
                    CommonTopAppBar(content = {
                        Box(
                            modifier = Modifier
                                .size(40.dp, 40.dp)
                                .clickable { show.value = false },
                            contentAlignment = Alignment.Center
                        ) {
                            // The surrounding 40 by 40 dp box is the tap area, so the close target
                            // is larger than the 14 sp glyph.
                            FaIcon(
                                faIcon = FaRegularIcon.xmark,
                                fontSize = 14.sp,
                                color = CustomTheme.colors.cursor
                            )
                        }
                    })
                }
            ) { padding ->
                WebView(
                    state = rememberWebViewState(url.value),
                    modifier = Modifier.padding(padding),
                    client = client
                )
            }
        }
    }
}
