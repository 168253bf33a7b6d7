/*
 * Waits 300 ms on the IO dispatcher, then sets the flag that switches the tag list into its
 * reorderable form.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showReorderListLater(showReorderList: MutableState<Boolean>) = withContext(Dispatchers.IO) {
    delay(300)
    showReorderList.value = true
}
