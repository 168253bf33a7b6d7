/*
 * Ignores both indexes and reports the current list to onChange without asset-less entries; for
 * example, [A, B, add tile] becomes [A, B].
 */
package com.norlalix.neatify.ui.common.image

import androidx.compose.runtime.MutableState

internal class ReorderChangeItems(
    private val onChange: (List<ImageItem>) -> Unit,
    private val useList: MutableState<List<ImageItem>>,
) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        onChange(useList.value.mapNotNull { it.takeIf { asset -> asset.asset != null } })
    }
}
