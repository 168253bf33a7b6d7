/*
 * Keeps one composable placeholder asking for a video address, held as a single object's field.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

internal object ComposableSingletonsInsertVideoDialog {
    /**
     * No modifier or alignment is set, so the text keeps its own width.
     */
    internal var videoAddressPlaceholder: @Composable () -> Unit = @Composable {
        CommonText(
            text = stringResource(id = R.string.please_enter_the_video_address),
            color = CustomTheme.colors.secondary
        )
    }
}
