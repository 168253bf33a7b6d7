package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Holds the composable lambdas as fixed instances; lambda_2 passes the outer sheet state through
 * to the content.
 */
object WastepaperBasketSingletons {
    internal val lambda_1: @Composable BoxScope.() -> Unit = @Composable {
        WastepaperBasketTitle()
    }

    internal val lambda_2: @Composable ColumnScope.(ModalBottomSheetState) -> Unit = @Composable { bottomSheetState ->
        WastepaperBasketSheetContent(bottomSheetState)
    }
}
