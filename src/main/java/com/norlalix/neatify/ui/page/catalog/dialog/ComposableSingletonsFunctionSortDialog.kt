/*
 * Holds two reusable composable lambdas for a sort dialog: a bold title for a row and an empty box
 * body. Each is kept as a field of one object, so every read returns the same lambda until it is
 * reassigned.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.theme.CustomTheme

internal object `ComposableSingletons$FunctionSortDialogKt` {
    /**
     * Runs inside a RowScope: weight(1f) gives the title whatever width the row's other children
     * leave, and 16dp of horizontal padding sits on each side.
     */
    internal var gridSortTitle: @Composable ((RowScope.() -> Unit)) = @Composable {
        CommonText(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.menu_grid_sort),
            color = CustomTheme.colors.secondary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Draws nothing; it fills a BoxScope content slot that needs a lambda but should stay blank.
     */
    internal var emptyBoxContent: @Composable ((BoxScope.() -> Unit)) = @Composable {
    }
}
