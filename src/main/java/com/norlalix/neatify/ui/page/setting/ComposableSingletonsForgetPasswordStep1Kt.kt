/*
 * Keeps one composable lambda on the object that renders the localized forget-password heading,
 * centered through Modifier.align, inside the Box that supplies its receiver.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

object `ComposableSingletons$ForgetPasswordStep1Kt` {

    // Title content of the first forget-password step's top app bar
    @Suppress("UNCHECKED_CAST")
    internal val forgetPasswordTitle: @Composable BoxScope.() -> Unit = @Composable fun BoxScope.() {
        // Because the receiver is BoxScope, the lambda can only be invoked from Box content, which
        // is what makes align available here.
        CommonText(
            stringResource(R.string.forget_password),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
