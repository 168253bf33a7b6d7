/*
 * Draws the text-color button of a note editor's toolbar, plus two popups: a panel of preset
 * swatches and a free color board. The incoming value, either a hex string or a preset name, is
 * normalized to hex and matched against five presets. That match decides the icon's style and tint
 * and which swatch shows a check mark. Every choice becomes a JavaScript fontColor command sent
 * through noteWebViewInterface, and clearing sends an empty color. Both handlers passed to
 * ToolbarItem first check viewModel.isPro; when it is not true they blur the editor and post a
 * purchase dialog config instead.
 */
package com.norlalix.neatify.ui.page.catalog.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.ProWidget
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.common.toolbar.ToolbarItem
import com.norlalix.neatify.ui.common.toolbar.ToolbarPopup
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.page.purchase.PurchaseDialogConfig
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.StoreViewModel

@Composable
fun ToolbarItemColor(
        active: Boolean = false,
        value: String? = null,
        noteWebViewInterface: NoteWebViewInterface
) {
    // Used only to resolve the pro_feature_6 string for the purchase dialog.
    val context = LocalContext.current
    val viewModel = AppViewModel.getInstance()
    // Presets are matched by key against the normalized value and applied through value. Matching
    // is an exact, case-sensitive string comparison, so both fields must stay in sync with
    // colorNameList.
    val colorList: List<ColorItem> =
            listOf(
                    ColorItem(Color(0xFFE02020), "#e02020", "#E02020"),
                    ColorItem(Color(0xFFF7B500), "#f7b500", "#F7B500"),
                    ColorItem(Color(0xFF6DD400), "#6dd400", "#6DD400"),
                    ColorItem(Color(0xFF007BFF), "#007bff", "#007BFF"),
                    ColorItem(Color(0xFF6610F2), "#6610f2", "#6610F2")
            )
    // Maps preset names to lowercase hex strings; a name not listed here looks up as null.
    val colorNameList: Map<String, String> =
            mapOf(
                    "red" to "#e02020",
                    "orange" to "#f7b500",
                    "green" to "#6dd400",
                    "blue" to "#007bff",
                    "purple" to "#6610f2"
            )

    // icon样式颜色
    var iconType: FaIconType = FaRegularIcon.palette
    // Defaults when no color is set: an outlined palette icon in the theme's cursor color.
    var iconColor = CustomTheme.colors.cursor
    // set when the current color is not one of the preset colors
    var linearHalf = false
    // Traced examples: null stays null, "#123456" is kept as it is, "blue" becomes "#007bff", and
    // an unknown name such as "pink" becomes null, which is then treated exactly like no color.
    val v: String? =
            if (value == null) null
            else if (value.startsWith("#")) value else colorNameList[value]
    // Null when there is no color or when the hex is not one of the preset keys.
    val selectItem = colorList.find { it.key == v }

    // Any set color, preset or custom, switches to the solid palette icon tinted with that color.
    if (v != null) {
        iconType = FaSolidIcon.palette
        // android.graphics.Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException for anything else, so a value like "#zz" passed in from outside
        // fails here during composition. Values that come from colorNameList always parse.
        iconColor = Color(android.graphics.Color.parseColor(v))

        // A parsed color with no preset match, e.g. "#123456", moves the check mark onto the
        // gradient swatch.
        if (selectItem == null) {
            linearHalf = true
        }
    }
    // Kept across recompositions by remember and handed to ToolbarPopup as MutableState, so the
    // popups' open state lives in these two flags.
    val showPanel = remember { mutableStateOf(false) }
    val showColorBoard = remember { mutableStateOf(false) }

    // The color is put inside single quotes in the script as it is, without escaping; this path is
    // used only by the ColorBoard callback.
    fun onColorBoardChange(color: String) {
        noteWebViewInterface.evaluateJavascript("execCommand('fontColor', '${color}')")
    }
    // For pro users this applies a default color without opening any popup. It uses
    // StoreViewModel's color when that is non-empty and otherwise falls back to the first preset,
    // "#e02020".
    fun onThemeColor() {
        if (viewModel.isPro.value == true) {
            val defaultColor = colorList[0].value
            val v: String =
                    if (StoreViewModel.getInstance().color.isNotEmpty())
                            StoreViewModel.getInstance().color
                    else defaultColor
            noteWebViewInterface.evaluateJavascript("execCommand('fontColor', '${v}')")
        } else {
            // Takes focus out of the Quill editor before the purchase dialog config is posted.
            noteWebViewInterface.evaluateJavascript("window.quill.blur()")
            // postValue delivers the config asynchronously on the main thread, so the dialog
            // appears after this handler returns.
            viewModel.purchaseDialogConfig.postValue(
                    PurchaseDialogConfig(true, context.getString(R.string.pro_feature_6))
            )
        }
    }

    // Only opens the preset panel, and only when isPro is true; the same purchase path as
    // onThemeColor runs otherwise.
    fun onClick() {
        if (viewModel.isPro.value == true) {
            showPanel.value = true
        } else {
            noteWebViewInterface.evaluateJavascript("window.quill.blur()")
            viewModel.purchaseDialogConfig.postValue(
                    PurchaseDialogConfig(true, context.getString(R.string.pro_feature_6))
            )
        }
    }

    // Both popups are declared before the button inside the same Column, so their composition
    // depends only on the two state flags.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        if (showPanel.value) {
            ToolbarPopup(showPanel) {
                Row(
                        modifier =
                                Modifier.background(
                                                color = CustomTheme.colors.card,
                                                shape = RoundedCornerShape(8.dp)
                                        )
                                        .padding(5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                ) {
                    // The clear swatch sends fontColor with an empty string, which removes the
                    // color rather than setting one, and then closes the panel.
                    Box(
                            modifier =
                                    Modifier.padding(5.dp)
                                            .size(30.dp)
                                            .border(
                                                    0.33f.dp,
                                                    CustomTheme.colors.line,
                                                    RoundedCornerShape(15.dp)
                                            )
                                            .noRippleClickable {
                                                noteWebViewInterface.evaluateJavascript(
                                                        "execCommand('fontColor', '')"
                                                )
                                                showPanel.value = false
                                            }
                    ) {
                        FaIcon(
                                type = FaSolidIcon.circleHalfStroke,
                                size = 30.sp,
                                color = CustomTheme.colors.cursor,
                                modifier = Modifier.align(Alignment.Center)
                        )
                        // Checked only when no color is set; a custom color checks the gradient
                        // swatch instead.
                        if (v == null) {
                            // Shown only when v is null, including unknown names that normalized
                            // to null.
                            FaIcon(
                                    type = FaSolidIcon.check,
                                    size = 14.sp,
                                    color = CustomTheme.colors.primary,
                                    modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                    // One 30dp circle per preset. selectItem is taken from this same list, so the
                    // equality check marks at most the single matched entry.
                    colorList.forEach { item ->
                        Box(
                                modifier =
                                        Modifier.padding(5.dp)
                                                .size(30.dp)
                                                .background(
                                                        color = item.color,
                                                        shape = RoundedCornerShape(15.dp)
                                                )
                                                .border(
                                                        0.33f.dp,
                                                        CustomTheme.colors.line,
                                                        RoundedCornerShape(15.dp)
                                                )
                                                .noRippleClickable {
                                                    // Sends item.value, the applying form, while
                                                    // matching above uses item.key.
                                                    noteWebViewInterface.evaluateJavascript(
                                                            "execCommand('fontColor', '${item.value}')"
                                                    )
                                                    showPanel.value = false
                                                }
                        ) {
                            if (selectItem == item) {
                                FaIcon(
                                        type = FaSolidIcon.check,
                                        size = 14.sp,
                                        color = CustomTheme.colors.primary,
                                        modifier = Modifier.align(Alignment.Center)
                                )
                            }
                        }
                    }
                    // The gradient swatch sends no command of its own; it only hands control over
                    // to the color board.
                    Box(
                            modifier =
                                    Modifier.padding(5.dp)
                                            .size(30.dp)
                                            .background(
                                                    brush =
                                                            Brush.verticalGradient(
                                                                    listOf(
                                                                            Color(0xFFE02020),
                                                                            Color(0xFFFFA500),
                                                                            Color(0xFFF7B500),
                                                                            Color(0xFF6DD400),
                                                                            Color(0xFF0091FF),
                                                                            Color(0xFF6236FF),
                                                                            Color(0xFFB620E0)
                                                                    )
                                                            ),
                                                    shape = RoundedCornerShape(15.dp)
                                            )
                                            .border(
                                                    0.33f.dp,
                                                    CustomTheme.colors.line,
                                                    RoundedCornerShape(15.dp)
                                            )
                                            .noRippleClickable {
                                                // Closes the panel before opening the board, so the
                                                // two popups are never shown together.
                                                showPanel.value = false
                                                showColorBoard.value = true
                                            }
                    ) {
                        if (linearHalf) {
                            FaIcon(
                                    type = FaSolidIcon.check,
                                    size = 14.sp,
                                    color = CustomTheme.colors.primary,
                                    modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                }
            }
        }

        // Color board popup, 342dp wide, with a header row holding a title and a close button
        // above the ColorBoard.
        if (showColorBoard.value) {
            ToolbarPopup(showColorBoard) {
                Column(
                        modifier =
                                Modifier.width(342.dp)
                                        .background(
                                                color = CustomTheme.colors.card,
                                                shape = RoundedCornerShape(8.dp)
                                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    Row(
                            modifier =
                                    Modifier.fillMaxWidth()
                                            .borderSide("bottom", 0.33f, CustomTheme.colors.line),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(modifier = Modifier.size(50.dp, 60.dp)) {
                            FaIcon(
                                    type = FaRegularIcon.palette,
                                    size = 14.sp,
                                    modifier = Modifier.align(Alignment.Center)
                            )
                        }
                        CommonText(text = stringResource(R.string.choose_color), Modifier.weight(1f))
                        // Closes the board without applying any color.
                        Box(
                                modifier =
                                        Modifier.size(50.dp, 60.dp).noRippleClickable {
                                            showColorBoard.value = false
                                        }
                        ) {
                            FaIcon(
                                    type = FaRegularIcon.xmark,
                                    size = 14.sp,
                                    modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                    Box(modifier = Modifier.padding(horizontal = 15.dp, vertical = 17.dp)) {
                        // A picked color is applied through onColorBoardChange and then the board
                        // closes.
                        ColorBoard { color ->
                            onColorBoardChange(color)
                            showColorBoard.value = false
                        }
                    }
                }
            }
        }

        // The Box lets ProWidget overlap the button's top-end corner.
        Box {
            ToolbarItem(
                    iconType,
                    iconColor,
                    active,
                    { onThemeColor() },
                    { onClick() }
            )
            // The badge is drawn whatever isPro holds; pro gating happens only in the two click
            // handlers.
            ProWidget(Modifier.align(Alignment.TopEnd).offset(y = 5.dp))
        }
    }
}
