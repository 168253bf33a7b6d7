/*
 * Keeps two receiver-less composable lambdas, each created once through composableLambdaInstance,
 * that show the localized account and password hints in the theme's secondary color; they use the
 * same string resources as the login hints but are separate instances with their own keys.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

object ComposableSingletonsRegisterKt {

    // Placeholder for the account field
    @Suppress("UNCHECKED_CAST")
    internal val accountPlaceholder: @Composable () -> Unit = composableLambdaInstance(978832554, false, @Composable fun() {
        // The cast after composableLambdaInstance restores the declared composable function type,
        // which is why UNCHECKED_CAST is suppressed on each field.
        CommonText(
            stringResource(R.string.please_enter_account),
            color = CustomTheme.colors.secondary
        )
    }) as @Composable () -> Unit

    // Placeholder for the password field
    @Suppress("UNCHECKED_CAST")
    internal val passwordPlaceholder: @Composable () -> Unit = composableLambdaInstance(1474470035, false, @Composable fun() {
        // Both the string and the color are looked up when this lambda runs during composition, so
        // locale or theme changes reach the hint.
        CommonText(
            stringResource(R.string.please_enter_password),
            color = CustomTheme.colors.secondary
        )
    }) as @Composable () -> Unit
}
