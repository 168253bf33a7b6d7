package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Each of these top-level values keeps one lambda instance for every use.
 */
internal val lambda_1: @Composable BoxScope.() -> Unit = ImageManagerLambda1

internal val lambda_2: @Composable ColumnScope.(ModalBottomSheetState) -> Unit = ImageManagerBottomSheetContent
