/*
 * Draws a small round button for a note web editor that either hides the keyboard or toggles a
 * lock on editing. The caller supplies whether the keyboard is open. The lock flag lives in the
 * shared WebViewViewModel LiveData and is observed here, so the icon updates whenever it changes.
 * Clicks reach the page only through evaluateJavascript calls on the passed interface.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.WebViewViewModel

@Composable
fun KeyboardCtrlCircleButton(
    isKeyboardOpen: Boolean,
    noteWebViewInterface: NoteWebViewInterface,
    modifier: Modifier = Modifier
) {
    val webViewViewModel = WebViewViewModel.instance

    // Reads as false (unlocked) until the LiveData has a value, so the first frame shows the open
    // lock.
    val lockMode by webViewViewModel.lockMode.observeAsState(false)
    Box(
        modifier = modifier
            .size(24.dp)
            .background(color = CustomTheme.colors.primary, shape = RoundedCornerShape(12.dp))
            .border(
                width = 0.33.dp,
                color = CustomTheme.colors.line,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                // While the keyboard is open, a tap only blurs the Quill editor and leaves the
                // lock flag untouched.
                if (isKeyboardOpen) {
                    noteWebViewInterface.evaluateJavascript("window.quill.blur()")
                } else {
                    // Sends the value from before the toggle. Locked (true) becomes
                    // setEnable(true) as it unlocks, and unlocked (false) becomes setEnable(false)
                    // as it locks, so the editor stays enabled exactly when it is unlocked.
                    noteWebViewInterface.evaluateJavascript("window.exportApi.setEnable($lockMode)")
                    // Writes to the shared view model, so every observer of lockMode sees the new
                    // state, not just this button.
                    webViewViewModel.lockMode.value = !lockMode
                    if (lockMode) {
                        noteWebViewInterface.evaluateJavascript("window.quill.blur()")
                    }
                }
            },
        contentAlignment = Alignment.TopStart
    ) {

        // An open keyboard outranks the lock state, so the down arrow shows whatever lockMode
        // holds.
        val icon = when {
            isKeyboardOpen -> FaSolidIcon.angleDown
            lockMode -> FaSolidIcon.lockKeyhole
            else -> FaSolidIcon.lockKeyholeOpen
        }

        FaIcon(
            icon = icon,
            modifier = Modifier.align(Alignment.Center),
            size = 8.sp,
            color = CustomTheme.colors.cursor
        )
    }
}
