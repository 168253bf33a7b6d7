/*
 * Fills a lazy list with one header item followed by one clickable row per entry of a list of
 * MoreItem, each row showing a coloured icon tile and a title. The class is itself a function of
 * LazyListScope, so an instance can be passed wherever a lazy list content lambda is expected. A
 * single Boolean state is shared between the header and every row, and clicking a row sets it to
 * false before the entry's own action runs.
 */
package com.norlalix.neatify.ui.page.catalog.right.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme

/**
 * Holds the entries, the interface handed to the header and the shared show state; it keeps no
 * other state, so invoking it again rebuilds the same content.
 */
internal class MoreLazyColumnBuilder(
    private val list: List<MoreItem>,
    private val noteWebViewInterface: NoteWebViewInterface,
    private val show: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header is always emitted first, so list entry 0 sits at lazy position 1, and an
        // empty list yields only the header.
        scope.item {
            MoreHeader(noteWebViewInterface, show)
        }
        // Passing null as the key makes rows identified by position, so the list should not be
        // reordered between compositions. Each row is 50dp tall with a 0.5 top border.
        scope.items(
            list.size,
            null,
            contentType = { null },
            itemContent = { index ->
                val data = list[index]
                // Closes the menu before running the item's action
                val onclick = remember(show, data) {
                    {
                        // If data.onclick throws, show has already been set to false.
                        show.value = false
                        data.onclick.invoke()
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clickable(onClick = onclick)
                        .borderSide(
                            placement = "top",
                            width = 0.5f,
                            color = CustomTheme.colors.line,
                        )
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A 30dp square filled with the entry's colour and 4dp rounded corners, with
                    // the icon centred and tinted white.
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .background(data.color, RoundedCornerShape(4.dp)),
                        content = {
                            FaIcon(
                                modifier = Modifier.align(Alignment.Center),
                                painter = data.icon,
                                tint = Color.White,
                            )
                        },
                    )
                    // Keeps an 8dp gap between the icon tile and the title.
                    Spacer(modifier = Modifier.width(8.dp))
                    CommonText(
                        text = data.title,
                        color = CustomTheme.colors.cursor,
                        fontSize = 13.sp,
                    )
                }
            },
        )
    }
}
