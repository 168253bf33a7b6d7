/*
 * Holds two composable lambdas for the change-password page, each built once: a title drawn in a
 * BoxScope, and the sheet body drawn with a ColumnScope and the sheet state. Each wraps a function
 * object with composableLambdaInstance.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The suppression covers the casts of each composableLambdaInstance result to a Function type that
 * takes a Composer and an Int.
 */
@Suppress("UNCHECKED_CAST")
object ChangePasswordComposableSingletons {

    internal val changePasswordTitle: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(-443003497, false, ChangePasswordLambda1) as Function3<BoxScope, Composer, Int, Unit>

    internal val changePasswordSheetContent: Function4<ColumnScope, ModalBottomSheetState, Composer, Int, Unit> =
        composableLambdaInstance(-257477575, false, ChangePasswordBottomSheetContent) as Function4<ColumnScope, ModalBottomSheetState, Composer, Int, Unit>

}
