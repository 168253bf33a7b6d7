/*
 * Supplies the inbox page's top-bar title as a composable lambda on BoxScope, centering the
 * localized inbox string within the enclosing box.
 */
package com.norlalix.neatify.ui.page.inbox

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText

val inboxTopBarTitle: @Composable() BoxScope.() -> Unit = {
  CommonText(stringResource(R.string.inbox), Modifier.align(Alignment.Center))
}
