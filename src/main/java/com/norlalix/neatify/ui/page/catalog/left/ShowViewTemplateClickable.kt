/*
 * Makes an element open the view-template dialog on tap by setting the passed flag to true; this
 * modifier never resets it.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.showViewTemplateClickable(
    showViewTemplateDialog: MutableState<Boolean>,
): Modifier = this.composed {
    val interactionSource = remember { MutableInteractionSource() }
    // With indication null, a press shows no ripple or highlight.
    clickable(interactionSource = interactionSource, indication = null) {
        showViewTemplateDialog.value = true
    }
}
