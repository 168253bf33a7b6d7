/*
 * Shows the historic-records string resource as a title centred in its parent Box, drawn with the
 * shared CommonText composable.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

/**
 * Must be called inside a Box, since align needs BoxScope.
 */
@Composable
fun BoxScope.HistoryRecordTitle() {
    CommonText(text = stringResource(R.string.historic_records), modifier = Modifier.align(Alignment.Center))
}
