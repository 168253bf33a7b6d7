/*
 * Exposes the image manager's title and its bottom-sheet content as internal composable lambda
 * values, so callers can pass them wherever a slot of that shape is expected.
 */
package com.norlalix.neatify.ui.page.catalog.right.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

internal val imageManagerTitle: @Composable BoxScope.() -> Unit = ImageManagerLambda1

internal val imageManagerSheetContent: @Composable ColumnScope.(ModalBottomSheetState) -> Unit = ImageManagerBottomSheetContent
