/*
 * Keeps the migration page's password placeholder as a composable lambda that is created once,
 * drawing a string resource in the theme's secondary color at 12sp.
 */
package com.norlalix.neatify.ui.page.proMigration

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Being an object, it has one instance, so every caller gets the same lambda.
 */
internal object ComposableSingletonsProMigration {
    // Placeholder text shown in the password field of the migration page
    val passwordPlaceholder: @Composable () -> Unit = {
        CommonText(
            stringResource(R.string.pro_migration_password_placeholder),
            color = CustomTheme.colors.secondary,
            fontSize = 12.sp,
        )
    }
}
