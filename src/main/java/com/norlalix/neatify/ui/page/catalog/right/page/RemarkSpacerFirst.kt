package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds 10 dp of vertical space; as a LazyItemScope extension it can only be called inside a lazy
 * list item's content.
 */
@Composable
fun LazyItemScope.RemarkSpacerFirst() {
    Spacer(modifier = Modifier.height(10.dp))
}
