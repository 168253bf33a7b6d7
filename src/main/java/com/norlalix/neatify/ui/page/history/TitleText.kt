/*
 * Box content that shows the current history item's page title centered in its box. Reading
 * historyItemData.value during composition makes it recompose whenever a new item is assigned to
 * the shared state.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norlalix.neatify.ui.common.CommonText

class TitleText(
    private val historyItemData: MutableState<HistoryItemData>,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        scope.apply {
            CommonText(
                historyItemData.value.pageTitle,
                Modifier.align(Alignment.Center)
            )
        }
    }
}
