/*
 * Holds the code block style page title as a single composable lambda. It wraps
 * CodeBlockStyleLambda1 and is cast to a Function taking a Composer and an Int.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object CodeBlockStyleComposableSingletons {

    internal val codeBlockStyleTitle: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(1613067351, false, CodeBlockStyleLambda1) as Function3<BoxScope, Composer, Int, Unit>

}
