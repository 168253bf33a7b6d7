/*
 * Provides one object-held composable lambda that draws the localized reset-password heading for
 * the second recovery step, centered within the calling Box.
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

object `ComposableSingletons$ForgetPasswordStep2Kt` {

    // Title content of the second forget-password step's top app bar
    @Suppress("UNCHECKED_CAST")
    internal val resetPasswordTitle: @Composable BoxScope.() -> Unit = @Composable fun BoxScope.() {
        // Text and alignment are both computed per composition, so nothing here depends on when
        // the object was first loaded.
        CommonText(
            stringResource(R.string.reset_password),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
