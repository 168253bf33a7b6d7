/*
 * Invoked as a no-argument callback, it launches one coroutine. The coroutine scrolls the pager to
 * page 0, asks the web view for the outline JSON and the remarks, and opens the drawer. Each
 * result is posted to the view model's LiveData from its own callback.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.material.DrawerState
import com.google.accompanist.pager.PagerState
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.viewModel.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ドローワを開く
 */
class OpenOutlineAction(private val scope: CoroutineScope,
                        private val pagerState: PagerState,
                        private val noteWebViewInterface: NoteWebViewInterface,
                        private val drawerState: DrawerState,
                        private val webViewViewModel: WebViewViewModel) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // This suspends until the scroll animation ends, so the requests and the drawer
            // opening wait for it.
            pagerState.animateScrollToPage(0)
            noteWebViewInterface.getOutlineJson {
                // postValue can be called from any thread, so it does not matter which thread the
                // callback runs on.
                webViewViewModel.outlineJson.postValue(it)
            }
            noteWebViewInterface.getRemarks {
                webViewViewModel.remarks.postValue(it)
            }
            // The two gets above take callbacks, so the drawer can open before their values
            // arrive.
            drawerState.open()
        }
    }
}
