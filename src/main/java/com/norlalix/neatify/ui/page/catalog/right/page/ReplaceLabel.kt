package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

/**
 * Shows the replace string resource as text; unlike KeywordLabel it passes no colour, so
 * CommonText's default colour is used.
 */
@Composable
fun RowScope.ReplaceLabel() {
    CommonText(
        text = stringResource(R.string.replace)
    )
}
