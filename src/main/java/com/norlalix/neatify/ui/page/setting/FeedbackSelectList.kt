package com.norlalix.neatify.ui.page.setting

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon

/**
 * The two feedback routes of FeedbackSelectDialog: the in-app form and the WeChat contact. Each
 * closes the selector before opening its target.
 */
fun getFeedbackSelectList(
    context: Context,
    showWeiXinDialog: MutableState<Boolean>,
    showFeedback: MutableState<Boolean>,
    onClose: () -> Unit,
): SettingOptionsData = SettingOptionsData(
    "",
    listOf(
        SettingOptionsItemData(Color(0xFF007BFF), FaSolidIcon.penToSquare, context.getString(R.string.send_feedback), onClick = {
            onClose()
            showFeedback.value = true
        }),
        SettingOptionsItemData(Color(0xFF28A745), FaSolidIcon.message, context.getString(R.string.we_chat_customer_service), onClick = {
            onClose()
            showWeiXinDialog.value = true
        }),
    ),
)
