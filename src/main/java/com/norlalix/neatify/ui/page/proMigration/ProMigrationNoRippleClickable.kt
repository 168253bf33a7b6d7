/*
 * Adds a click handler with no visual indication that dismisses the pro migration prompt. It hides
 * the keyboard on step 2, posts a default ProMigrationData to the view model and raises the
 * show-later message for register cases, the same steps the keyboard-hiding and show-later actions
 * take.
 */
package com.norlalix.neatify.ui.page.proMigration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.norlalix.neatify.viewModel.AppViewModel
import com.norlalix.neatify.viewModel.ProMigrationData

fun Modifier.noRippleClickable(
    step: MutableState<Int>,
    keyboard: SoftwareKeyboardController?,
    appViewModel: AppViewModel,
    showProMigration: State<ProMigrationData>,
    showLaterMessage: MutableState<Boolean>,
): Modifier =
    composed {
        // The interaction source is remembered so it survives recomposition, and composed gives
        // each use site its own instance.
        val mutableInteractionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = mutableInteractionSource,
            indication = null,
            onClickLabel = null,
            role = null,
            onClick = {
                if (step.value == 2) {
                    keyboard?.hide()
                }
                appViewModel.showProMigration.postValue(ProMigrationData())
                if (showProMigration.value.isRegister) {
                    showLaterMessage.value = true
                }
            },
        )
    }
