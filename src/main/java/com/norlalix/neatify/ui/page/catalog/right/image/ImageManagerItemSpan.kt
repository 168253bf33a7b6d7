/*
 * Adapts a span function that takes an item into the index-based form the grid asks for, passing
 * the scope and items[index].
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ImageManagerItemSpan(private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan, private val items: List<Any?>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
