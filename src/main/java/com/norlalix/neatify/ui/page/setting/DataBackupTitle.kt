/*
 * Shows the localized data_backup text as a sheet title, centered; Modifier.align needs the
 * BoxScope receiver, so this is only callable inside a Box.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

@Composable
fun BoxScope.DataBackupTitle() {
    CommonText(
        text = stringResource(id = R.string.data_backup),
        modifier = Modifier.align(Alignment.Center),
    )
}
