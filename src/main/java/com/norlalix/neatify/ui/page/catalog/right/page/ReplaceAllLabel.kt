package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

/**
 * Shows the replace_all string resource as text; being a RowScope extension, it can only be called
 * inside a Row's content.
 */
@Composable
fun RowScope.ReplaceAllLabel() {
    CommonText(
        text = stringResource(R.string.replace_all)
    )
}
