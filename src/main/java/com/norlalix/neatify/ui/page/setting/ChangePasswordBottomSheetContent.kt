/*
 * Builds the body of the change-password bottom sheet. It remembers the three password fields plus
 * the waiting and error flags, and reads the coroutine scope and Android context. It then passes
 * all of them, with the sheet state, to ChangePasswordContent inside CommonPagePadding.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue

import com.norlalix.neatify.ui.common.CommonPagePadding

/**
 * Body of the change-password sheet, written as a composable function object so
 * ChangePasswordComposableSingletons can wrap it.
 */
object ChangePasswordBottomSheetContent :
    @Composable (ColumnScope, ModalBottomSheetState) -> Unit {
    @Composable
    override fun invoke(
        bottomSheetScaffoldScope: ColumnScope,
        bottomSheetState: ModalBottomSheetState
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Each field starts as an empty TextFieldValue, and remember keeps the typed text across
        // recompositions. The fields are passed as MutableState objects so callees can write back
        // to them.
        val password = remember { mutableStateOf(TextFieldValue()) }
        val repeatPassword = remember { mutableStateOf(TextFieldValue()) }
        val originPassword = remember { mutableStateOf(TextFieldValue()) }
        // Both flags start false and are shared as MutableState, so code below can read and change
        // them.
        val isWaiting = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf(false) }
        // LocalContext.current can only be read during composition, so it is captured here and
        // handed down for later use, such as toasts.
        val context = LocalContext.current
        CommonPagePadding {
            ChangePasswordContent(
                coroutineScope,
                bottomSheetState,
                password,
                repeatPassword,
                originPassword,
                isWaiting,
                error,
                context
            )
        }
    }

}
