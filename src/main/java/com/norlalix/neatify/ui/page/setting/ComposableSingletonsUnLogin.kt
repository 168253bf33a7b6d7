/*
 * Holds one reusable divider composable.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The transparent color keeps the divider's space but draws no visible line.
 */
internal val unLoginLambda1: @Composable () -> Unit = {
    Divider(color = Color.Transparent)
}
