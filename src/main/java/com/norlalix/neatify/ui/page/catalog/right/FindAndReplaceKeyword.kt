/*
 * Draws the localized keyword label through CommonText, with its colour taken from CustomTheme's
 * secondary colour.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun FindAndReplaceKeyword() {
    CommonText(stringResource(id = R.string.keyword), color = CustomTheme.colors.secondary)
}
