/*
 * Holds the account-manager title composable as a top-level lambda, created once and reused.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

/**
 * Needs a BoxScope receiver so Modifier.align can center the title in the parent Box.
 */
internal val userInfoManagerLambda1: @Composable BoxScope.() -> Unit =
    {
        CommonText(
            text = stringResource(id = R.string.account_manager),
            modifier = Modifier.align(Alignment.Center),
        )
    }
