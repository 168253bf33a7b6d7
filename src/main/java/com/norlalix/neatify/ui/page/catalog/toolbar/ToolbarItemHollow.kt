/*
 * Draws a pro-only toolbar button that moves a special highlight through three states in the
 * note's web view. The incoming value sets the icon and tint: a solid board in one of two greys
 * for "specialBlack" or "specialWhite", otherwise a regular board in the cursor color. For a user
 * who is not pro, a tap blurs the editor and posts a purchase dialog request instead. For a pro
 * user, a tap sends the next state in the order black, white, none, black. A ProWidget badge sits
 * over the button's top end.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.ProWidget
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun ToolbarItemHollow(
    active: Boolean = false,
    value: String? = null,
    noteWebViewInterface: NoteWebViewInterface
) {
    val context = LocalContext.current
    val appViewModel = AppViewModel.instance
    var icon: FaIconType = FaSolidIcon.chessBoard
    var color: Color
    if (value == "specialBlack") {
        color = Color(0xFF6C757D)
    } else if (value == "specialWhite") {
        color = Color(0xFFCACACA)
    } else {
        icon = FaRegularIcon.chessBoard
        color = CustomTheme.colors.cursor
    }
    Box(Modifier, contentAlignment = Alignment.TopStart) {
        ToolbarItem(
            icon, color, active,
            {
                // Because the check is != true, a null isPro is handled the same as not pro.
                if (appViewModel.isPro.value != true) {
                    noteWebViewInterface.evaluateJavascript("window.quill.blur()")
                    // postValue hands the config to LiveData observers asynchronously and can be
                    // called from any thread.
                    appViewModel.purchaseDialogConfig.postValue(
                        PurchaseDialogConfig(
                            show = true,
                            feature = context.getString(R.string.pro_feature_10)
                        )
                    )
                    // Returning from the click lambda here skips the highlight cycle below.
                    return@ToolbarItem
                }
                // For example, "specialBlack" sends 'specialWhite', and "specialWhite" sends an
                // empty string to clear the highlight. A null or any other value sends
                // 'specialBlack'. Moving to the next state relies on value being updated after
                // each command.
                when (value) {
                    "specialBlack" -> {
                        noteWebViewInterface.evaluateJavascript("execCommand('highlight', 'specialWhite')")
                    }

                    "specialWhite" -> {
                        noteWebViewInterface.evaluateJavascript("execCommand('highlight', '')")
                    }

                    else -> {
                        noteWebViewInterface.evaluateJavascript("execCommand('highlight', 'specialBlack')")
                    }
                }
            }
        )
        // The badge is placed at the Box's top end and shifted 5dp down.
        ProWidget(Modifier.align(Alignment.TopEnd).offset(y = 5.dp))
    }
}
