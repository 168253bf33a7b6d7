/*
 * Shows the app view model's test messages in a wide, scrollable dialog with one row per message,
 * and calls onClose when the dialog is dismissed. The list is read from LiveData, so the dialog
 * redraws whenever a new list is posted.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row

import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.viewModel.AppViewModel

@Composable
fun TestMessageDialog(
    onClose: () -> Unit,
) {
    // The empty list is used until the LiveData delivers a value, so the dialog opens with no
    // rows.
    val testMessageList by
        AppViewModel.instance.testMessageList.observeAsState(arrayListOf())
    CustomDialog(
        icon = FaSolidIcon.message,
        title = "测试",
        onDismissRequest = onClose,
        widthFraction = 0.9f,
    ) {
        // Padding comes before verticalScroll, so it stays outside the scrolling content while
        // long lists scroll.
        Column(
            modifier = Modifier
                .padding(
                    vertical = 30.dp,
                    horizontal = 40.dp,
                )
                .verticalScroll(rememberScrollState()),
        ) {
            testMessageList.forEach {
                // Each row has 5dp above and below, so adjacent messages sit 10dp apart.
                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                ) {
                    CommonText(
                        it,
                        canSelect = true,
                    )
                }
            }
        }
    }
}
