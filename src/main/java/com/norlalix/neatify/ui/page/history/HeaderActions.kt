/*
 * Supplies the two icon buttons used as row content in the history sheet header: a rotate icon
 * that requests the clear dialog and an xmark icon that closes the sheet. The caller owns all
 * state. The clear button only sets the shared showClearDialog flag for the caller to react to.
 * The close button hides the given ModalBottomSheetState on the given coroutine scope.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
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

/**
 * Implements the composable function type, so an instance can be passed directly wherever RowScope
 * content is expected.
 */
@OptIn(ExperimentalMaterialApi::class)
class HeaderActions(
    private val showClearDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // Both boxes are fixed 40 dp touch targets, each with a 14 sp icon centered inside.
        rowScope.apply {
            Box(
                modifier = Modifier
                    .size(40.dp, 40.dp)
                    .clickable(onClick = remember {
                        {
                            // The remembered lambda keeps the same click handler across
                            // recompositions. It only sets the flag to true and never resets it.
                            showClearDialog.value = true
                        }
                    })
            ) {
                FaIcon(
                    FaRegularIcon.rotateRight,
                    modifier = Modifier
                        .align(Alignment.Center),
                    fontSize = 14.sp,
                    color = CustomTheme.colors.cursor
                )
            }
            Box(
                modifier = Modifier
                    .size(40.dp, 40.dp)
                    .clickable {
                        // hide is a suspending call, and clickable callbacks are not, so it is
                        // launched on the supplied scope.
                        coroutineScope.launch {
                            bottomSheetState.hide()
                        }
                    }
            ) {
                FaIcon(
                    FaRegularIcon.xmark,
                    modifier = Modifier
                        .align(Alignment.Center),
                    fontSize = 14.sp,
                    color = CustomTheme.colors.cursor
                )
            }
        }
    }
}
