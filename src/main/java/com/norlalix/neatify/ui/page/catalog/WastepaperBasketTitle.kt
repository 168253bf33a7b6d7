/*
 * Draws the wastepaper basket string resource with CommonText, centred in the enclosing Box; as a
 * BoxScope extension it can only be called from a Box's content.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

@Composable
fun BoxScope.WastepaperBasketTitle() {
    CommonText(stringResource(R.string.wastepaper_basket), modifier = Modifier.align(Alignment.Center))
}
