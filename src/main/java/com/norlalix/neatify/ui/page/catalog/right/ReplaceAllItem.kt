/*
 * Shows the localized replace-all label through CommonText; the RowScope receiver means it can
 * only be called where a RowScope is in scope.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

@Composable
fun RowScope.ReplaceAllItem() {
    CommonText(stringResource(id = R.string.replace_all))
}
