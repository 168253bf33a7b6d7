/*
 * Gives the same 10 dp gap as RemarkSpacerOne, but as a separate function, so changing one height
 * leaves the other as it is.
 */
package com.norlalix.neatify.ui.page.catalog.right

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.RemarkSpacerTwo() {
    Spacer(modifier = Modifier.height(10.dp))
}
