/*
 * Draws two 40dp icon buttons as row content. The first is a trash can whose click runs
 * ShowDeleteAllDialogAction on the shared dialog flag. The second is an x mark whose click runs
 * HideEditSheetAction with the coroutine scope and sheet state. The class holds this state so that
 * invoke can act as the composable content of a row, emitting the trash button before the close
 * button.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.CoroutineScope

internal class WastepaperBasketRowContent(
    private val showDeleteAllDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The delete-all action is remembered, so the same instance survives recompositions.
        Box(
            modifier = Modifier
                .size(40.dp, 40.dp)
                .clickable(
                    onClick = remember { ShowDeleteAllDialogAction(showDeleteAllDialog) },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Centring the 14sp glyph in the 40dp box gives a tap target larger than the icon.
            FaIcon(
                faIcon = FaRegularIcon.trashCan,
                modifier = Modifier.align(Alignment.Center),
                size = 14.sp,
                color = CustomTheme.colors.cursor,
            )
        }
        // This action is not remembered, so a new instance is built on each recomposition.
        Box(
            modifier = Modifier
                .size(40.dp, 40.dp)
                .clickable(
                    onClick = HideEditSheetAction(
                        coroutineScope,
                        bottomSheetState,
                    ),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Uses the same size and colour as the trash icon, so both buttons match.
            FaIcon(
                faIcon = FaRegularIcon.xmark,
                modifier = Modifier.align(Alignment.Center),
                size = 14.sp,
                color = CustomTheme.colors.cursor,
            )
        }
    }
}
