/*
 * Builds a callback that closes the preview by setting showPreview to false.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.runtime.MutableState

fun previewDismissAction(showPreview: MutableState<Boolean>): () -> Unit = {
    showPreview.value = false
}
