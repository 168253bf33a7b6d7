/*
 * Keeps one composable placeholder for searching pages and bookmarks. It is held as a field of a
 * single object, so each read returns the same lambda until it is reassigned.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

internal object ComposableSingletonsInsertPageOrBookmark {
    /**
     * The text fills the full available width and is centered, so the hint sits in the middle of
     * whatever holds it.
     */
    internal var searchPagesAndBookmarksPlaceholder: @Composable () -> Unit = @Composable {
        CommonText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.search_pages_and_bookmarks),
            color = CustomTheme.colors.secondary,
            textAlign = TextAlign.Center
        )
    }
}
