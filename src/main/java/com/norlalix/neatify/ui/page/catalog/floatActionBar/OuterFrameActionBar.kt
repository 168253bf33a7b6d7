/*
 * Renders the floating action bar shown for an outer frame in a note page, offering title editing,
 * colour change and deletion. Every action ends by sending a JavaScript call through
 * noteWebViewInterface, so the web page applies the change. Two remembered flags hold the
 * visibility of the title dialog and the colour popup. Buttons in the row set a flag to true, and
 * the dialog or popup sets it back to false after cancel, confirm or select. Colour change is
 * gated on the app-wide pro flag, and non-pro users get a purchase prompt instead.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.models.BoundaryOptions
import com.norlalix.neatify.ui.common.ProWidget
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.dialog.InputDialog
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.catalog.toolbar.ColorSelectorItem
import com.norlalix.neatify.ui.page.catalog.toolbar.ToolbarPopupColorSelector
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import org.json.JSONObject

@Composable
fun OuterFrameActionBar(
    boundary: BoundaryOptions,
    noteWebViewInterface: NoteWebViewInterface
) {
    // Read during composition because the click lambdas run outside composition, where
    // LocalContext cannot be read; it is used only to load the purchase prompt string.
    val context = LocalContext.current
    // Both flags start false and survive recomposition via remember, so the dialog and popup stay
    // open across redraws.
    val inputDialogVisible = remember { mutableStateOf(false) }
    val colorSelectorVisible = remember { mutableStateOf(false) }

    // Rebuilt on every recomposition; list order sets the order of the seven swatches in the
    // popup.
    val colorOptions = listOf(
        ColorSelectorItem(Color(0xFFFFEEBA), "yellow", "yellow"),
        ColorSelectorItem(Color(0xFFBEE5EB), "cyan", "cyan"),
        ColorSelectorItem(Color(0xFFB8DAFF), "blue", "blue"),
        ColorSelectorItem(Color(0xFFC3E6CB), "green", "green"),
        ColorSelectorItem(Color(0xFFF5C6CB), "red", "red"),
        ColorSelectorItem(Color.Gray, "gray", "gray"),
        ColorSelectorItem(Color.Black, "black", "black")
    )

    // Background and border share the same 8dp rounded shape so the thin border traces the filled
    // outline exactly.
    val modifier = Modifier
        .background(color = CustomTheme.colors.primary, shape = RoundedCornerShape(8.dp))
        .border(
            width = 0.33.dp,
            color = CustomTheme.colors.line,
            shape = RoundedCornerShape(8.dp)
        )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Edit title button
        ActionBarItem(FaSolidIcon.penToSquare) { inputDialogVisible.value = true }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Color selector popup
            ToolbarPopupColorSelector(
                state = colorSelectorVisible,
                list = colorOptions,
                onSelect = { value ->
                    noteWebViewInterface.evaluateJavascript("window.changeBoundaryColor('${value}')")
                    colorSelectorVisible.value = false
                }
            )

            // Color picker button, available to pro users only
            Box(contentAlignment = Alignment.TopStart) {
                ActionBarItem(FaRegularIcon.star) {
                    // Comparing with true treats a null pro state the same as false, so the
                    // purchase prompt shows until pro is confirmed.
                    if (AppViewModel.instance.isPro.value == true) {
                        colorSelectorVisible.value = true
                    } else {
                        AppViewModel.instance.purchaseDialogConfig.postValue(
                            PurchaseDialogConfig(true, context.getString(R.string.pro_feature_5))
                        )
                    }
                }
                // Overlays the pro badge on the star button's top end, shifted 5dp down.
                ProWidget(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 0.dp, y = 5.dp)
                )
            }
        }

        // Delete button
        ActionBarItem(FaSolidIcon.trashCan) {
            // Runs at once with no confirmation step.
            noteWebViewInterface.evaluateJavascript("window.deleteBoundary()")
        }
    }

    // Title input dialog
    if (inputDialogVisible.value) {
        // The field is prefilled with the current boundary title. JSONObject.quote turns the text
        // into a quoted, escaped JavaScript string literal, so a title like He said "hi" is sent
        // as "He said \"hi\"" without breaking the script.
        InputDialog(
            FaRegularIcon.circleInfo,
            stringResource(R.string.please_enter_outer_frame_title),
            stringResource(R.string.please_enter_outer_frame_title),
            boundary.title,
            autoFocus = true,
            onCancel = { inputDialogVisible.value = false },
            onConfirm = { text ->
                noteWebViewInterface.evaluateJavascript("window.changeBoundaryTitle(${JSONObject.quote(text)})")
                inputDialogVisible.value = false
            })
    }
}
