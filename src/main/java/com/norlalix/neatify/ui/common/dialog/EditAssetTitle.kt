/*
 * Shows the title of the asset being edited, aligned to the vertical centre of the start edge of
 * the enclosing box.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.database.AssetModel
import com.norlalix.neatify.ui.common.CommonText

@Composable
fun BoxScope.EditAssetTitle(
    editAsset: MutableState<AssetModel?>
) {
    // The !! means this may only be composed while editAsset holds an asset; a null value throws.
    CommonText(
        text = editAsset.value!!.title,
        modifier = Modifier
            .align(Alignment.CenterStart)
            .padding(start = 40.dp)
    )
}
