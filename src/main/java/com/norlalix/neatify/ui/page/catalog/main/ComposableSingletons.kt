/*
 * Holds fixed row contents for Compose, each pairing a Font Awesome icon with a label from string
 * resources, split by a spacer. The first four lambdas put the icon first and a sort label last,
 * while the last five reverse that order. Each lambda has a RowScope receiver, so it can only be
 * invoked inside a Row, which is what supplies the weight modifier.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon

/**
 * The weight(1f) spacer is the only weighted child, so it takes all leftover width and pushes the
 * icon and the label to opposite ends of the row.
 */
internal val ListSortType_NAME_ASC: @Composable RowScope.() -> Unit = {
    FaIcon(icon = FaSolidIcon.arrowUpZA)
    Spacer(Modifier.weight(1f))
    CommonText(text = stringResource(R.string.name_asc))
}

internal val ListSortType_NAME_DESC: @Composable RowScope.() -> Unit = {
    FaIcon(icon = FaSolidIcon.arrowDownZA)
    Spacer(Modifier.weight(1f))
    CommonText(text = stringResource(R.string.name_desc))
}

internal val ListSortType_CREATE_TIME_ASC: @Composable RowScope.() -> Unit = {
    FaIcon(icon = FaSolidIcon.arrowUp91)
    Spacer(Modifier.weight(1f))
    CommonText(text = stringResource(R.string.time_asc))
}

internal val ListSortType_CREATE_TIME_DESC: @Composable RowScope.() -> Unit = {
    FaIcon(icon = FaSolidIcon.arrowDown19)
    Spacer(Modifier.weight(1f))
    CommonText(text = stringResource(R.string.time_desc))
}

/**
 * The label comes first and the icon last, so the icon sits at the trailing edge. The text is read
 * from resources during composition, so it follows the current locale.
 */
internal val MainPageAction_OpenSynchronization: @Composable RowScope.() -> Unit = {
    CommonText(text = stringResource(R.string.synchronization))
    Spacer(Modifier.weight(1f))
    FaIcon(icon = FaSolidIcon.arrowsRotate)
}

internal val MainPageAction_OpenInbox: @Composable RowScope.() -> Unit = {
    CommonText(text = stringResource(R.string.inbox))
    Spacer(Modifier.weight(1f))
    FaIcon(icon = FaSolidIcon.inboxFull)
}

internal val MainPageAction_OpenWastebasket: @Composable RowScope.() -> Unit = {
    CommonText(text = stringResource(R.string.wastepaper_basket))
    Spacer(Modifier.weight(1f))
    FaIcon(icon = FaSolidIcon.trashCan)
}

internal val MainPageAction_OpenFeedback: @Composable RowScope.() -> Unit = {
    CommonText(text = stringResource(R.string.feedback))
    Spacer(Modifier.weight(1f))
    FaIcon(icon = FaSolidIcon.message)
}

internal val MainPageAction_OpenSetting: @Composable RowScope.() -> Unit = {
    CommonText(text = stringResource(R.string.setting))
    Spacer(Modifier.weight(1f))
    FaIcon(icon = FaSolidIcon.gear)
}
