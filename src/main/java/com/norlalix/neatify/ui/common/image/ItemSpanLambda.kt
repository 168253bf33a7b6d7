package com.norlalix.neatify.ui.common.image

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Maps a grid index to the span of the item at that index. */
class ItemSpanLambda(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Looks the item up by grid index, so index 2 passes items[2] to span. The index must be
     * within items.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan = span(p1, items[p2])
}
