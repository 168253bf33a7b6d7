/*
 * Shows a centred icon above a small caption, filling the space it is given, with optional caller
 * content stacked underneath. Several parameters are interchangeable aliases: the icon comes from
 * faIcon or icon, and the caption from text, content, title or desc.
 */
package com.norlalix.neatify.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaIconType
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Callers also name faIcon icon, and text content, title or desc.
 */
@Composable
fun CommonPlaceholder(
    faIcon: FaIconType? = null,
    text: String? = null,
    modifier: Modifier = Modifier,
    extraContents: @Composable (ColumnScope.() -> Unit)? = null,
    icon: FaIconType? = null,
    content: String? = null,
    title: String? = null,
    desc: String? = null,
) {
    // The caller's modifier is applied first, then fillMaxSize and a 60dp bottom padding. That
    // padding makes the vertically centred group sit slightly above the true middle.
    Column(
        modifier = modifier.then(Modifier.fillMaxSize().padding(bottom = 60.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // faIcon takes precedence over icon, so passing both shows faIcon.
        FaIcon(
            faIcon = faIcon ?: icon,
            size = 50.sp,
            color = CustomTheme.colors.fourth
        )
        // Uses the first non-null of text, content, title and desc; for example, text = null and
        // title = "Empty" shows "Empty", and all four null give an empty caption.
        CommonText(
            text = text ?: content ?: title ?: desc ?: "",
            modifier = Modifier.padding(top = 8.dp),
            color = CustomTheme.colors.fourth,
            fontSize = 12.sp
        )
        // Runs in this Column's scope, so extra content lays out below the caption with the same
        // centring.
        extraContents?.invoke(this)
    }
}
