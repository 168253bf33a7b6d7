/*
 * Holds the code block setting page title as a single composable lambda. It wraps
 * CodeBlockSettingLambda1 and is cast to a Function taking a Composer and an Int.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object CodeBlockSettingComposableSingletons {

    internal val codeBlockSettingTitle: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(-1369559323, false, CodeBlockSettingLambda1) as Function3<BoxScope, Composer, Int, Unit>

}
