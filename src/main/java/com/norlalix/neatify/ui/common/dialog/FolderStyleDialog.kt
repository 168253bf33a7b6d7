/*
 * Shows a dialog for picking a folder's icon and color, starting from the folder's saved values,
 * and reports the choice through onFinish. Remembered Compose state holds the chosen color index,
 * the icon name and the color menu's position. A one-time effect seeds that state from the folder.
 * The icon row opens IconSelector on top of the dialog, and the color row opens a context menu of
 * six fixed colors. Submit returns a FolderStyleDialogResult built from the current state, while
 * cancel and dismiss return null.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.database.FolderModel
import com.norlalix.neatify.ui.common.CommonContextMenu
import com.norlalix.neatify.ui.common.CommonContextMenuItem
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.dialog.iconSelector.IconSelector
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.utils.ColorUtils
import java.util.Locale

@Composable
fun FolderStyleDialog(folder: FolderModel, onFinish: (FolderStyleDialogResult?) -> Unit) {
    val context = LocalContext.current

    // Index into colorList. It starts at 0 (the default color) so the color row has a label before
    // the effect runs, and it stays 0 if the folder's color is not in the list.
    val colorIndex = remember { mutableStateOf(0) }
    val showIconSelector = remember { mutableStateOf(false) }
    // This fallback name is kept unless the folder's own icon parses.
    val icon = remember { mutableStateOf("folder") }
    // Hex values are uppercase and have no leading '#'. That is why the folder color is uppercased
    // before matching, and it is the exact form returned on submit.
    val colorList = remember {
        listOf(
            ColorData(context.getString(R.string.default_color), "343A40"),
            ColorData(context.getString(R.string.red), "DC3545"),
            ColorData(context.getString(R.string.green), "28A745"),
            ColorData(context.getString(R.string.blue), "007BFF"),
            ColorData(context.getString(R.string.yellow), "FD7E14"),
            ColorData(context.getString(R.string.purple), "6610F2"),
        )
    }
    val dpOffset = remember { mutableStateOf(DpOffset.Zero) }
    val expanded = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once on first composition and later changes to folder are not read
    // back. For example, color "dc3545" becomes "DC3545", which matches index 1. A value like
    // "#DC3545" matches nothing and leaves index 0.
    LaunchedEffect(Unit) {
        val index = colorList.indexOfFirst { it.value == folder.color.uppercase(Locale.getDefault()) }
        if (index != -1) {
            colorIndex.value = index
        }

        // Only names that FaRegularIcon.parse recognizes replace the fallback, so an unknown
        // stored icon is replaced by "folder" on submit.
        if (FaRegularIcon.parse(folder.icon) != null) {
            icon.value = folder.icon
        }
    }

    CommonDialog(
        title = stringResource(R.string.style),
        icon = FaRegularIcon.shirt,
        onDismissRequest = { onFinish(null) }
    ) {
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .padding(horizontal = 10.dp)
                .background(
                    color = CustomTheme.colors.primary,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    shape = RoundedCornerShape(8.dp),
                    width = 0.33.dp,
                    color = CustomTheme.colors.line
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 20.dp)
                    .noRippleClickable {
                        showIconSelector.value = true
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(modifier = Modifier.weight(1f), text = stringResource(R.string.icon))
                // The fallback argument still draws the folder icon if the current name does not
                // parse.
                FaIcon(
                    faIcon = FaRegularIcon.parse(icon.value, FaRegularIcon.folder),
                    tint = CustomTheme.colors.secondary
                )
                FaIcon(
                    modifier = Modifier.padding(start = 10.dp),
                    faIcon = FaRegularIcon.angleRight,
                    tint = CustomTheme.colors.cursor
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.33.dp)
                    .background(CustomTheme.colors.line)
            )
            Box {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(horizontal = 20.dp)
                        .pointerInput(Unit) {
                            // The tap offset is in pixels relative to this row and is converted
                            // with the pointer scope's density. Subtracting 50.dp, the row's
                            // height, means a tap at y = 20.dp puts the menu at y = -30.dp.
                            detectTapGestures { offset ->
                                // Open the menu slightly above the tap position
                                dpOffset.value = DpOffset(offset.x.toDp(), offset.y.toDp() - 50.dp)
                                expanded.value = true
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(modifier = Modifier.weight(1f), text = stringResource(R.string.color))
                    // colorIndex is only ever set to an index found in colorList: indexOfFirst is
                    // used only when it is not -1, and indexOf is called on an item of the list.
                    // So this lookup always stays in range.
                    CommonText(text = colorList[colorIndex.value].name, color = CustomTheme.colors.secondary)
                    FaIcon(
                        modifier = Modifier.padding(start = 10.dp),
                        faIcon = FaRegularIcon.angleRight,
                        tint = CustomTheme.colors.cursor
                    )
                }

                CommonContextMenu(
                    expanded = expanded,
                    offset = dpOffset.value,
                    items = colorList.map {
                        CommonContextMenuItem(
                            title = it.name,
                            color = if (it.value == "343A40") CustomTheme.colors.cursor else ColorUtils.colorFromHex("#${it.value}", CustomTheme.colors.cursor),
                            onClick = {
                                colorIndex.value = colorList.indexOf(it)
                            }
                        )
                    }
                )
            }
            Row(
                modifier = Modifier.padding(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(
                    text = stringResource(R.string.cancel),
                    onClick = {
                        onFinish(null)
                    },
                    modifier = Modifier.weight(1F)
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Reads the state at tap time, so the result reflects every pick made since the
                // dialog opened.
                PrimaryButton(
                    text = stringResource(R.string.submit),
                    onClick = { onFinish(FolderStyleDialogResult(icon = icon.value, color = colorList[colorIndex.value].value)) },
                    modifier = Modifier
                        .weight(1F)
                        .background(color = CustomTheme.colors.background)
                )
            }
        }
    }

    // IconSelector is composed outside CommonDialog, so it shows on top of the style dialog while
    // that dialog stays composed.
    if (showIconSelector.value) {
        IconSelector(
            selectedIconName = icon.value,
            onFinish = {
                it?.let {
                    // A null result, meaning the selector was cancelled, leaves the current icon
                    // as it is. The flag below is cleared in both cases, which closes the
                    // selector.
                    icon.value = it
                }
                showIconSelector.value = false
            }
        )
    }
}
