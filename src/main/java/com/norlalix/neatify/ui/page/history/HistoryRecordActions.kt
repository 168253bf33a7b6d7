/*
 * Draws two 40dp square tap targets, each with a centered 14sp icon, as a composable function over
 * RowScope that can fill an actions slot. Neither target shows or closes anything by itself. The
 * first only flips a flag the caller reads. The second asks the caller's bottom sheet to hide. The
 * state, scope and sheet all come in through the constructor.
 */
package com.norlalix.neatify.ui.page.history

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
import kotlinx.coroutines.launch

// Top bar actions of the history sheet: ask to clear the history, and close the sheet.
class HistoryRecordActions(
    private val showClearDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : @Composable (RowScope) -> Unit {
    /**
     * invoke is composable, so it can only run inside composition, such as a top bar's actions
     * row.
     */
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Tapping only sets showClearDialog to true. Showing the dialog, clearing the history and
        // resetting the flag are left to whoever reads it.
        Box(
            modifier =
                Modifier
                    .size(40.dp)
                    .clickable(
                        onClick =
                            remember {
                                { showClearDialog.value = true }
                            },
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Alignment.Center on the icon overrides the Box's TopStart content alignment, so the
            // glyph sits in the middle of the 40dp target.
            FaIcon(
                icon = FaRegularIcon.rotateRight,
                modifier = Modifier.align(Alignment.Center),
                size = 14.sp,
                tint = CustomTheme.colors.cursor,
            )
        }
        // hide() suspends while the sheet animates closed, so it is launched in the caller's
        // coroutine scope. It cannot run directly in the click handler.
        Box(
            modifier =
                Modifier
                    .size(40.dp)
                    .clickable(
                        onClick = {
                            coroutineScope.launch { bottomSheetState.hide() }
                        },
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Drawn the same way as the first icon, with the same size, tint and centering.
            FaIcon(
                icon = FaRegularIcon.xmark,
                modifier = Modifier.align(Alignment.Center),
                size = 14.sp,
                tint = CustomTheme.colors.cursor,
            )
        }
    }
}
