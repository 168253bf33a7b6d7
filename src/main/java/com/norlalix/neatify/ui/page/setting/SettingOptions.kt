/*
 * Renders one group of settings: an optional caption above a rounded card with one row per entry
 * in settingOptionsData.datas. Each row shows a colored icon tile and a label, then a trailing
 * control picked per item: a switch if switch is set, a spinner if loading, otherwise the right
 * text and a chevron. Taps are handled by hand with pointerInput, so presses are forwarded into a
 * per-row interaction source to drive the ambient indication. A tap stores its position, raises
 * the row's menu flag and calls onClick. A context menu reads that same remembered state, but only
 * for items that have options.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonSwitch
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun SettingOptions(settingOptionsData: SettingOptionsData) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty title, a 10dp spacer stands in for the caption and its 20dp top and 10dp
        // bottom padding.
        if (settingOptionsData.title.isNotEmpty()) {
            CommonText(
                text = settingOptionsData.title,
                color = CustomTheme.colors.secondary,
                fontSize = 11.sp,
                modifier = Modifier
                    .padding(0.dp, 20.dp, 0.dp, 10.dp),
            )
        } else {
            Spacer(modifier = Modifier.height(10.dp))
        }
        // This column is the card: all rows share its primary-colored background with 12dp rounded
        // corners.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(CustomTheme.colors.primary, RoundedCornerShape(12.dp))
        ) {
            // Each pass remembers its own interaction source, menu position and menu visibility,
            // so every row keeps separate state across recompositions. An empty datas list skips
            // the loop, so first() and last() are never called on it.
            settingOptionsData.datas.forEach { item ->
                var interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
                var contextMenuPosition = remember { mutableStateOf(DpOffset.Zero) }
                var contextMenuShowHandler = remember { mutableStateOf(false) }
                // Rows are matched to the ends of the list by equality. With a single item both
                // flags are true, so that row gets all four corners rounded and no visible top
                // divider.
                val isFirstItem = item == settingOptionsData.datas.first()
                val isLastItem = item == settingOptionsData.datas.last()
                // The first row gets a transparent top border so no divider line sits on the
                // card's top edge. Every later row draws a 0.33 line-colored top border, which
                // acts as the separator.
                val borderColor = if (isFirstItem) Color.Transparent else CustomTheme.colors.line
                // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so the first
                // row rounds its top corners and the last row its bottom ones. Clipping comes
                // before indication, so the press highlight is cut to those corners.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                if (isFirstItem) 6.dp else 0.dp,
                                if (isFirstItem) 6.dp else 0.dp,
                                if (isLastItem) 6.dp else 0.dp,
                                if (isLastItem) 6.dp else 0.dp
                            )
                        )
                        .indication(interactionSource.value, LocalIndication.current)
                        .height(50.dp)
                        .borderSide("top", 0.33f, borderColor)
                        .pointerInput(item) {
                            // onPress emits Press, suspends in tryAwaitRelease until the finger
                            // lifts or the gesture is cancelled, then always emits Release. The
                            // indication therefore never stays pressed. pointerInput is keyed on
                            // item, so detection restarts with fresh lambdas when the item
                            // changes.
                            detectTapGestures(
                                onPress = { offset ->
                                    val press = PressInteraction.Press(offset)
                                    interactionSource.value.emit(press)
                                    this.tryAwaitRelease()
                                    interactionSource.value.emit(PressInteraction.Release(press))
                                },
                                onTap = { offset ->
                                    // Place the context menu at the tap point, shifted up by one row height
                                    contextMenuPosition.value = DpOffset(
                                        offset.x.toDp(),
                                        offset.y.toDp() - 50.dp
                                    )
                                    contextMenuShowHandler.value = true
                                    item.onClick?.let { it() }
                                }
                            )
                        }
                ) {
                    // Icon tile: 32dp box with 12dp padding on its left and 10dp on its right, a
                    // thin outline, and item.leftIconColor behind a centered white 12sp glyph.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .padding(12.dp, 0.dp, 10.dp, 0.dp)
                            .size(32.dp)
                            .border(0.33f.dp, CustomTheme.colors.line, RoundedCornerShape(6.dp))
                            .background(item.leftIconColor, RoundedCornerShape(6.dp))
                    ) {
                        FaIcon(
                            item.leftIcon,
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 12.sp,
                            tint = Color.White
                        )
                    }
                    CommonText(
                        text = item.leftText,
                        color = CustomTheme.colors.cursor,
                        fontSize = 13.sp
                    )
                    // The weighted spacer takes up all leftover width, pushing the trailing
                    // control to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // A non-null switch takes priority over loading. The switch only shows
                    // item.switch's value, and each toggle forwards the new checked value to
                    // onSwitch. If onSwitch is null, toggling does nothing here.
                    if (item.switch != null) {
                        CommonSwitch(
                            checked = item.switch!!.value,
                            onCheckedChange = {
                                item.onSwitch?.let { it1 -> it1(it) }
                            },
                        )
                    } else {
                        if (item.loading) {
                            // Rotation goes linearly from 0 to 360 degrees every 1000ms and
                            // repeats; at 250ms it is 90 degrees.
                            val rotation = rememberInfiniteTransition().animateFloat(
                                initialValue = 0f,
                                targetValue = 360f,
                                animationSpec = infiniteRepeatable(
                                    animation = tween(
                                        durationMillis = 1000,
                                        delayMillis = 0,
                                        easing = LinearEasing
                                    )
                                )
                            )
                            FaIcon(
                                FaSolidIcon.spinnerThird,
                                modifier = Modifier.graphicsLayer {
                                    // The angle is read inside the graphicsLayer block, so each
                                    // frame updates the layer without recomposing the row.
                                    rotationZ = rotation.value
                                },
                                fontSize = 13.sp,
                                tint = CustomTheme.colors.secondary
                            )
                            // Keeps the spinner 10dp from the row's right edge, standing in for
                            // the chevron's padding.
                            Spacer(modifier = Modifier.width(10.dp))
                        } else {
                            CommonText(
                                text = item.rightText,
                                color = CustomTheme.colors.secondary,
                                fontSize = 13.sp
                            )
                            // The chevron sits 10dp after the right text and 8dp from the row's
                            // end.
                            FaIcon(
                                FaRegularIcon.angleRight,
                                modifier = Modifier.padding(10.dp, 0.dp, 8.dp, 0.dp),
                                fontSize = 13.sp,
                                tint = CustomTheme.colors.cursor
                            )
                        }
                    }
                    // The menu is composed only for items with options. It receives the visibility
                    // MutableState itself along with the position stored by the last tap.
                    if (item.options != null) {
                        CommonContextMenu(
                            expanded = contextMenuShowHandler,
                            offset = contextMenuPosition.value,
                            items = item.options!!
                        )
                    }
                }
            }
        }
    }
}
