/*
 * Draws a 24dp rounded button that either dismisses the note editor's keyboard or toggles the
 * note's lock mode. A click while the keyboard is open runs a blur in the WebView; otherwise it
 * enables or disables the editor, flips the shared lockMode LiveData and saves the new state to
 * the selected page on the IO dispatcher. The icon follows the same branches, with the keyboard
 * state taking priority over the lock state.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.PageViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun KeyboardCtrlCircleButton(isKeyboardOpen: Boolean, noteWebViewInterface: NoteWebViewInterface, modifier: Modifier = Modifier) {
    val coroutineScope = rememberCoroutineScope()
    val webViewViewModel = WebViewViewModel.getInstance()
    val lockMode by webViewViewModel.lockMode.observeAsState(false)
    val backgroundColor = CustomTheme.colors.primary
    Box(modifier = modifier.then(Modifier
            .size(24.dp)
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .border(0.33.dp, CustomTheme.colors.line, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                // Blurring the Quill editor drops focus, which dismisses the keyboard, and lock
                // mode is left unchanged.
                if (isKeyboardOpen) noteWebViewInterface.evaluateJavascript("window.quill.blur()")
                else {
                    // The value passed is the state before the toggle, so editing becomes disabled
                    // when unlocked (false) and enabled when locked (true).
                    noteWebViewInterface.evaluateJavascript("window.exportApi.setEnable(${lockMode})")
                    webViewViewModel.lockMode.value = !lockMode
                    if (lockMode) noteWebViewInterface.evaluateJavascript("window.quill.blur()")

                    // Persist the new lock state on the selected page
                    coroutineScope.launch(Dispatchers.IO) {
                        val selPage =
                            PageViewModel.getInstance().selPage.value
                        // When no page is selected, the toggle stays in the view model and nothing
                        // is saved.
                        selPage?.let {
                            // Reads the LiveData after the toggle, not the captured lockMode, and
                            // stores true as 1 and false as 0.
                            it.locked = if (webViewViewModel.lockMode.value == true) 1 else 0
                            PageViewModel.getInstance().update(it)
                        }
                    }
                }
            })) {
            // The order of these branches means an open keyboard always shows the down arrow,
            // whatever the lock state.
            FaIcon(
                faIcon = if (isKeyboardOpen) {
                    FaSolidIcon.angleDown
                } else if (lockMode) {
                    FaSolidIcon.lockKeyhole
                } else {
                    FaSolidIcon.lockKeyholeOpen
                },
                modifier = Modifier.align(Alignment.Center),
                fontSize = 8.sp, tint = CustomTheme.colors.cursor
            )
    }
}
