/*
 * Installs the gesture handling for one asset item, and each gesture writes into MutableState
 * owned by the caller. A long press stores the asset and the menu position, then opens the context
 * menu. A press sends press and release interactions to the shared interaction source, so the item
 * shows pressed feedback. A tap opens a preview of the asset's file.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.database.AssetModel
import java.io.File

suspend fun PointerInputScope.detectAssetTaps(
    dpOffset: MutableState<DpOffset>,
    editAsset: MutableState<AssetModel?>,
    asset: AssetModel,
    expanded: MutableState<Boolean>,
    interactionSource: MutableState<MutableInteractionSource>,
    previewFile: MutableState<File>,
    showPreview: MutableState<Boolean>
) {
    // detectTapGestures keeps waiting for gestures until the pointer input scope is cancelled, so
    // this call does not return while the item is shown.
    detectTapGestures(
        onLongPress = { offset ->
            // Open the context menu slightly above the press point
            dpOffset.value = DpOffset(x = offset.x.toDp(), y = offset.y.toDp() - 50.dp)
            editAsset.value = asset
            expanded.value = true
        },
        onPress = { offset ->
            val press = PressInteraction.Press(offset)
            interactionSource.value.emit(press)
            tryAwaitRelease()
            interactionSource.value.emit(PressInteraction.Release(press))
        },
        onTap = { offset ->
            asset.existFile?.let {
                // When existFile is null the tap does nothing, so no preview opens for an asset
                // without a file.
                previewFile.value = it
                editAsset.value = asset
                showPreview.value = true
            }
        },
    )
}
