/*
 * Emits an empty page list from inside a LiveData builder block.
 */
package com.norlalix.neatify.viewModel

import androidx.lifecycle.LiveDataScope
import com.norlalix.neatify.database.PageModel

suspend fun LiveDataScope<List<PageModel>>.emitEmptyPages() {
    emit(emptyList<PageModel>())
}
