/*
 * Holds four fixed composable lambdas, each rendering one localized menu label through CommonText
 * inside a RowScope. The clip viewer can pass these same lambda instances into any row-scoped
 * label slot, so each label is defined once and reused across recompositions.
 */
package com.norlalix.neatify.ui.page.catalog.right.clip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

object ComposableSingletonsClipViewer {
    internal val openInBrowserLabel: @Composable RowScope.() -> Unit = {
        CommonText(stringResource(R.string.open_in_browser))
    }

    internal val copyWebLinkLabel: @Composable RowScope.() -> Unit = {
        CommonText(stringResource(R.string.copy_web_link))
    }

    internal val snapshotManagementLabel: @Composable RowScope.() -> Unit = {
        CommonText(stringResource(R.string.snapshot_management))
    }

    internal val turnToNotesLabel: @Composable RowScope.() -> Unit = {
        CommonText(stringResource(R.string.turn_to_notes))
    }
}
