/*
 * Holds the settings page's title composable as a single reusable top-level lambda.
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
 * The BoxScope receiver lets Modifier.align center the settings title inside its enclosing Box.
 */
internal val settingLambda1: @Composable BoxScope.() -> Unit = {
    CommonText(
        text = stringResource(id = R.string.setting),
        modifier = Modifier.align(Alignment.Center),
    )
}
