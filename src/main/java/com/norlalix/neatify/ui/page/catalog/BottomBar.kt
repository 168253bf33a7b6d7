/*
 * Renders the catalog page's bottom action bar as a row of equal-width buttons. Which buttons
 * appear depends on whether selection mode is on. In selection mode the buttons forward to the
 * caller's move and remove callbacks. Otherwise they write flags into the AddHandleViewModel
 * instance so that other UI can open the matching creation dialog. Taps on creation buttons are
 * gated on storage permissions: while any permission is missing, a local flag shows a dialog that
 * can launch the permission request instead of running the action.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.dialog.TextDialog
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.advancedShadow
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.AddHandleViewModel

/**
 * The caller owns the permission state and both selection callbacks; grant status and isSelectMode
 * are read at tap time, so both must reflect current state when the bar recomposes.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BottomBar(
    isSelectMode: Boolean,
    storePermissionsState: MultiplePermissionsState,
    onMove: () -> Unit,
    onRemove: () -> Unit,
) {
    // The non-selection buttons communicate only by setting state values on this shared view
    // model, not through callbacks or return values.
    val addHandleViewModel = AddHandleViewModel.instance
    // Remembered local flag, so the permission dialog stays open across recompositions but is
    // reset if the bar leaves composition.
    var showPermissionDialog by remember { mutableStateOf(false) }
    // The list is rebuilt on each recomposition, so toggling isSelectMode immediately swaps
    // between two buttons and four.
    val bottomBarItems = if (isSelectMode) {
        listOf(
            BottomBarItem(
                faIcon = FaRegularIcon.rightToLine,
                text = stringResource(id = R.string.move_to),
                onClick = onMove,
            ),
            BottomBarItem(
                faIcon = FaRegularIcon.trashCan,
                text = stringResource(id = R.string.remove),
                onClick = onRemove,
            ),
        )
    } else {
        // The note and map buttons set pageType and ext before raising their dialog flag, so an
        // observer of that flag can read a matching type. The clip button sets only pageType, and
        // the last button raises only showAddHandleWidget and showAddProjectDialog.
        listOf(
            BottomBarItem(
                faIcon = FaRegularIcon.notes,
                text = stringResource(id = R.string.note),
                onClick = {
                    addHandleViewModel.pageType.value = "page"
                    addHandleViewModel.showAddHandleWidget.value = true
                    addHandleViewModel.ext.value = "json"
                    addHandleViewModel.showAddTypePageInputDialog.value = true
                }
            ),
            BottomBarItem(
                faIcon = FaRegularIcon.diagramSankey,
                text = stringResource(id = R.string.map),
                onClick = {
                    addHandleViewModel.pageType.value = "mindmap"
                    addHandleViewModel.showAddHandleWidget.value = true
                    addHandleViewModel.ext.value = "json"
                    addHandleViewModel.showAddTypeMindMapInputDialog.value = true
                }
            ),
            BottomBarItem(
                faIcon = FaRegularIcon.linkHorizontal,
                text = stringResource(id = R.string.clipping2),
                onClick = {
                    addHandleViewModel.pageType.value = "clip"
                    addHandleViewModel.showAddHandleWidget.value = true
                    addHandleViewModel.showAddClipDialogDialog.value = true
                }
            ),
            BottomBarItem(
                faIcon = FaRegularIcon.ellipsis,
                text = stringResource(id = R.string.other),
                onClick = {
                    addHandleViewModel.showAddHandleWidget.value = true
                    addHandleViewModel.showAddProjectDialog.value = true
                }
            ),
        )
    }
    // The bar has a fixed height of 55 dp, and each child cell takes weight 1f. With four buttons,
    // each cell gets a quarter of the width.
    Row(
        modifier = Modifier
            .height(55.dp)
            .advancedShadow(
                alpha = 0.05f,
                cornersRadius = 16.dp,
                shadowBlurRadius = 10.dp,
            )
            .background(CustomTheme.colors.background),
    ) {
        // Every item except the last gets a 0.33 right border as a divider. For example, with four
        // items, indices 0 to 2 get one, giving three dividers and no line on the outer edge.
        bottomBarItems.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .let { modifier ->
                        if (index != bottomBarItems.lastIndex) {
                            modifier.borderSide(
                                where = "right",
                                width = 0.33f,
                                color = CustomTheme.colors.line
                            )
                        } else {
                            modifier
                        }
                    }
                    .clickable(
                        onClick = {
                            // Creating items needs storage access; selection actions do not
                            if (!storePermissionsState.allPermissionsGranted && !isSelectMode) {
                                // Only the dialog opens here; the tapped action is not queued, so
                                // after granting access the user must tap the button again.
                                showPermissionDialog = true
                            } else {
                                // Runs in selection mode regardless of permissions, or in normal
                                // mode once every permission is granted.
                                item.onClick()
                            }
                        },
                    )
                    .padding(bottom = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and label sit side by side with a 5 dp gap, centred in the cell.
                FaIcon(faIcon = item.faIcon)
                CommonText(text = item.text, modifier = Modifier.padding(start = 5.dp))
            }
        }
    }
    if (showPermissionDialog) {
        // Confirm launches the request for every permission in storePermissionsState and then
        // closes the dialog. Cancel or dismiss only closes it, so the next creation tap shows it
        // again while access is still missing.
        TextDialog(
            icon = FaSolidIcon.circleInfo,
            title = stringResource(id = R.string.request_permissions),
            description = stringResource(id = R.string.request_storage_permission_desc),
            onDismissRequest = {
                showPermissionDialog = false
            },
            onConfirm = {
                storePermissionsState.launchMultiplePermissionRequest()
                showPermissionDialog = false
            },
            cancelText = stringResource(id = R.string.cancel),
            confirmText = stringResource(id = R.string.submit),
        )
    }
}
