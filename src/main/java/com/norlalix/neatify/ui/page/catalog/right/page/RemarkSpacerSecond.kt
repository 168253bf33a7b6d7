package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds 10 dp of vertical space inside a lazy list item, the same height as RemarkSpacerFirst but
 * set separately, so each changes alone.
 */
@Composable
fun LazyItemScope.RemarkSpacerSecond() {
    Spacer(modifier = Modifier.height(10.dp))
}
