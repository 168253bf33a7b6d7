/*
 * Adds one clickable column per search match to a LazyColumn, reading from a copy of searchList
 * taken at composition. A tap hides the soft keyboard before handing the match to callback, so the
 * keyboard is already going when the next screen opens.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.CoroutineScope

/**
 * One row per match: the page title over the matched text, both with the keyword highlighted.
 * A tap hides the keyboard and hands the match to callback, which opens the page.
 */
fun LazyListScope.searchResults(
    searchList: SnapshotStateList<MatchPage>,
    coroutineScope: CoroutineScope,
    callback: (MatchPage) -> Unit,
    keyboard: SoftwareKeyboardController?,
) {
    // toList copies the state list. The items have no key, so rows are identified by position.
    items(searchList.toList()) { matchPage ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .borderSide(direction = "bottom", width = 0.33f, color = CustomTheme.colors.line)
                .clickable {
                    // With a null controller the hide is skipped and callback still runs.
                    keyboard?.hide()
                    callback(matchPage)
                }
                .padding(horizontal = 20.dp, vertical = 10.dp),
        ) {
            // The title is 14sp on one line, and the matched text under it is 12sp on up to two
            // lines, both ellipsized.
            Text(matchPage.title, color = CustomTheme.colors.cursor, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(matchPage.text, color = CustomTheme.colors.secondary, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
