package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Shows the keyword string resource as text in CustomTheme's secondary colour, which is read from
 * the theme each time this composes.
 */
@Composable
fun KeywordLabel() {
    CommonText(
        text = stringResource(R.string.keyword),
        color = CustomTheme.colors.secondary,
    )
}
