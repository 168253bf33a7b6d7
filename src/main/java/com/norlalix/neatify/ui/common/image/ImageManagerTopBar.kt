/*
 * Builds the top bar pieces of the image manager sheet: a title centered in its Box from the
 * images_and_sorting string, and a close box whose tap goes to HideBottomSheetAction with the
 * caller's coroutine scope and sheet state.
 */
package com.norlalix.neatify.ui.common.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.noRippleClickable
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on BoxScope because Modifier.align needs that scope to center the title.
 */
@Composable
internal fun BoxScope.ImageManagerTitle() {
    CommonText(stringResource(R.string.images_and_sorting), Modifier.align(Alignment.Center))
}

/**
 * The close icon of the image manager sheet.
 */
@Composable
internal fun ImageManagerTopBarContent(coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState) {
    // The 40dp box is the touch target for the 14sp icon, and noRippleClickable keeps the tap free
    // of any ripple.
    Box(
        Modifier
            .size(40.dp)
            .noRippleClickable(HideBottomSheetAction(coroutineScope, bottomSheetState)),
        contentAlignment = Alignment.Center
    ) {
        FaIcon(faIcon = FaRegularIcon.xmark, size = 14.sp)
    }
}
