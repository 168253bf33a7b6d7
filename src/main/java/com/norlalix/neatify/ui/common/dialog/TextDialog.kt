/*
 * Renders a modal text dialog on top of CommonDialog, with an optional icon and title, a
 * selectable description, and a row holding a confirm button and an optional cancel button. The
 * confirm button reports through onConfirm. Outside taps, back presses and the cancel button all
 * report through onDismissRequest.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.PrimaryButton
import com.norlalix.neatify.ui.common.SecondaryButton
import com.norlalix.neatify.ui.common.fontawesome.FaIconType

/**
 * useCancel defaults to whether cancelText is non-empty. For example, cancelText "Back" yields two
 * buttons, while the default "" yields only the confirm button. Forcing useCancel to true with an
 * empty cancelText still shows a cancel button, with an empty label.
 */
@Composable
fun TextDialog(
    icon: FaIconType? = null,
    title: String = "",
    description: String = "",
    confirmText: String,
    cancelText: String = "",
    useCancel: Boolean = cancelText.isNotEmpty(),
    loading: Boolean = false,
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
    onConfirm: () -> Unit,
) {
    // Dismissing the dialog and pressing cancel both call onDismissRequest; when it is null, neither
    // has any effect here.
    CommonDialog(
        icon = icon,
        title = title,
        onDismissRequest = { onDismissRequest?.invoke() },
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside)
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
                contentAlignment = Alignment.TopStart) {
                // The description is always composed, even when empty, and keeps its 20dp bottom
                // gap above the buttons.
                CommonText(text = description, selectable = true)
            }

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // When the cancel button is shown, both buttons carry weight 1f, so they split the
                // row's width equally around the 10dp spacer.
                if (useCancel) {
                    SecondaryButton(
                        text = cancelText,
                        onClick = { onDismissRequest?.invoke() },
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // loading only disables this button, so the cancel button and dismissal still call
                // onDismissRequest while work is in progress.
                PrimaryButton(
                    text = confirmText,
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    enabled = !loading
                )
            }
        }
    }
}
