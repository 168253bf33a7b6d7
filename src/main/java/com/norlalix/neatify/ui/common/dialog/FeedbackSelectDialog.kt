/*
 * Shows the feedback choices inside a CommonDialog with a message icon and the feedback title
 * string. The option rows come from getFeedbackSelectList, which gets the context, both visibility
 * states and the close callback. SettingOptions draws them in a column padded horizontally and at
 * the bottom.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.setting.SettingOptions
import com.norlalix.neatify.ui.page.setting.getFeedbackSelectList

@Composable
fun FeedbackSelectDialog(showFeedback: MutableState<Boolean>, showWeiXinDialog: MutableState<Boolean>, onClose: () -> Unit) {
    val context = LocalContext.current

    // A dismiss request calls onClose, the same callback that is handed to the option list.
    CommonDialog(
        icon = FaSolidIcon.message,
        title = stringResource(R.string.feedback),
        onDismissRequest = onClose
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp).padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingOptions(getFeedbackSelectList(context, showWeiXinDialog, showFeedback, onClose))
        }
    }
}
