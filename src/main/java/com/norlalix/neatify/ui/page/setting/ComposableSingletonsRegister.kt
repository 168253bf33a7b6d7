/*
 * Keeps the registration screen's fixed text composables as top-level lambdas, built once and
 * reusable; the annotation names the JVM class that holds them.
 */
@file:JvmName("ComposableSingletonsRegisterLambdas")

package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Title centered in the theme's primary color at 18 sp.
 */
internal val registerLambda1: @Composable () -> Unit = {
    CommonText(
        text = stringResource(id = R.string.register),
        textAlign = TextAlign.Center,
        color = CustomTheme.colors.primary,
        fontSize = 18.sp,
    )
}

/**
 * Email field label, aligned to the start edge.
 */
internal val registerLambda2: @Composable () -> Unit = {
    CommonText(text = stringResource(id = R.string.email), textAlign = TextAlign.Start)
}

/**
 * Password prompt in the theme's secondary color.
 */
internal val registerLambda3: @Composable () -> Unit = {
    CommonText(
        text = stringResource(id = R.string.please_enter_password),
        color = CustomTheme.colors.secondary,
    )
}
