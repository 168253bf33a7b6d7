/*
 * Holds two composable lambdas, each wrapped once by composableLambdaInstance and kept on the
 * object, that render the localized account and password hints in the theme's secondary color;
 * they take no receiver, so any slot accepting a plain composable can use them.
 */
package com.norlalix.neatify.ui.page.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

object ComposableSingletonsLoginKt {

    // Placeholder for the account field
    @Suppress("UNCHECKED_CAST")
    internal val accountPlaceholder: @Composable () -> Unit = composableLambdaInstance(1476773735, false, @Composable fun() {
        // composableLambdaInstance gets a fixed integer key and false for tracking, and its result
        // is cast back to the plain composable type the field declares.
        CommonText(
            stringResource(R.string.please_enter_account),
            color = CustomTheme.colors.secondary
        )
    }) as @Composable () -> Unit

    // Placeholder for the password field
    @Suppress("UNCHECKED_CAST")
    internal val passwordPlaceholder: @Composable () -> Unit = composableLambdaInstance(399742032, false, @Composable fun() {
        // CustomTheme.colors is read inside the body, so the hint color is resolved at
        // composition, not at object initialization.
        CommonText(
            stringResource(R.string.please_enter_password),
            color = CustomTheme.colors.secondary
        )
    }) as @Composable () -> Unit
}
