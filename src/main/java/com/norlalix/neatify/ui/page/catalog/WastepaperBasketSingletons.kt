package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Holds the composable lambdas as fixed instances; wastepaperBasketSheetContent passes the outer
 * sheet state through to the content.
 */
object WastepaperBasketSingletons {
    internal val wastepaperBasketTitle: @Composable BoxScope.() -> Unit = @Composable {
        WastepaperBasketTitle()
    }

    internal val wastepaperBasketSheetContent: @Composable ColumnScope.(ModalBottomSheetState) -> Unit = @Composable { bottomSheetState ->
        WastepaperBasketSheetContent(bottomSheetState)
    }
}
