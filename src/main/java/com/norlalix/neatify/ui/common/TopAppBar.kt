/*
 * Draws a top app bar by sorting caller slots into a left row, a middle area and a right row, then
 * handing them to the private TopAppBar, which supplies a rectangular surface and a padded box of
 * theme height. Each row is 40 dp tall and centred vertically against the box's start or end.
 * Optional slots run only when non-null, after their group's default slot.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Callers name the slots in several ways: navigationIcon, leftIcon, leftContent, start and content
 * also go left; centerTitle and centerContent in the middle; actions, rightActions, rightContent,
 * end, layout and ellipsis right, in that order after rightIcons.
 */
@Composable
fun CommonTopAppBar(
    backgroundColor: Color = Color.Transparent,
    leftIcons: @Composable RowScope.() -> Unit = {},
    title: @Composable BoxScope.() -> Unit = {},
    rightIcons: @Composable RowScope.() -> Unit = {},
    navigationIcon: (@Composable RowScope.() -> Unit)? = null,
    leftIcon: (@Composable RowScope.() -> Unit)? = null,
    leftContent: (@Composable RowScope.() -> Unit)? = null,
    start: (@Composable RowScope.() -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
    centerTitle: (@Composable BoxScope.() -> Unit)? = null,
    centerContent: (@Composable BoxScope.() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    rightActions: (@Composable RowScope.() -> Unit)? = null,
    rightContent: (@Composable RowScope.() -> Unit)? = null,
    end: (@Composable RowScope.() -> Unit)? = null,
    layout: (@Composable RowScope.() -> Unit)? = null,
    ellipsis: (@Composable RowScope.() -> Unit)? = null,
) {
    // The bar gets a thin bottom border in the theme's line colour through borderSide.
    TopAppBar(
        backgroundColor = backgroundColor,
        modifier = Modifier.borderSide(
            "bottom",
            0.33f,
            CustomTheme.colors.line
        )
    ) {
        // align is usable here because this lambda runs in the inner Box's BoxScope.
        Row(modifier = Modifier.height(40.dp).align(Alignment.CenterStart)) {
            leftIcons()
            // listOfNotNull drops unset slots and keeps argument order, so with only start and
            // leftIcon set, leftIcon draws before start.
            listOfNotNull(navigationIcon, leftIcon, leftContent, start, content).forEach { it() }
        }

        // Title slots get no alignment here, so they sit at the Box's TopStart unless they align
        // themselves.
        title()
        listOfNotNull(centerTitle, centerContent).forEach { it() }

        Row(modifier = Modifier.height(40.dp).align(Alignment.CenterEnd)) {
            rightIcons()
            // With actions and ellipsis set, the row reads rightIcons, actions, ellipsis.
            listOfNotNull(actions, rightActions, rightContent, end, layout, ellipsis).forEach { it() }
        }
    }
}

@Composable
private fun TopAppBar(
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = CustomTheme.colors.cursor,
    elevation: Dp = 0.dp,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // contentColor, by default the theme's cursor colour, becomes the content colour for
    // everything inside.
    Surface(
        modifier = modifier,
        shape = RectangleShape,
        color = backgroundColor,
        contentColor = contentColor,
        border = null,
        elevation = elevation
    ) {
        // Height and horizontal padding come from CustomTheme rather than fixed values.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = CustomTheme.appBarHorizontalPadding
                )
                .height(CustomTheme.appBarHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // Passing this gives the slot the Box's scope, which the align calls above need.
            content.invoke(this)
        }
    }
}
