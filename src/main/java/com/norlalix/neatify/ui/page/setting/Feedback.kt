/*
 * Binds show to a modal bottom sheet filled by the shared feedbackSheetContent lambda.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norlalix.neatify.ui.common.CommonBottomSheetModal

@Composable
fun Feedback(
    show: MutableState<Boolean>,
) {
    CommonBottomSheetModal(show, content = feedbackSheetContent)
}
