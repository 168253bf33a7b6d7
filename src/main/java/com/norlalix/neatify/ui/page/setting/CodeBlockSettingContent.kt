/*
 * Composes the code block settings sheet: a top bar with the shared close icon, above the option
 * rows that SettingOptions draws from data.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonTopAppBar
import kotlinx.coroutines.CoroutineScope

/**
 * The code block setting sheet: title bar with a close icon above the option rows.
 */
@Composable
fun CodeBlockSettingContent(coroutineScope: CoroutineScope, bottomSheetState: ModalBottomSheetState, data: SettingOptionsData) {
    Column(modifier = Modifier.fillMaxWidth()) {
        CommonTopAppBar(title = { CodeBlockSettingLambda1(this) }) {
            SheetCloseIcon(coroutineScope, bottomSheetState)
        }
        // The padding sits on the inner column only, so the top bar keeps the full sheet width.
        Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp)) {
            SettingOptions(data)
        }
    }
}
