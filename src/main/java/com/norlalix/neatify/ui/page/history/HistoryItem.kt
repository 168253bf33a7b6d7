/*
 * Draws one tappable history row, 80 dp tall, with a thin bottom border and a chevron at the right
 * edge. The type flag picks the layout. When it is 0, the row shows an icon chosen from the item's
 * page type beside its display title, with the modified time below. Any other value shows the
 * modified time joined to the page title, with a size string below. The caller supplies the data
 * and the click handler, and the row keeps no state of its own.
 */
package com.norlalix.neatify.ui.page.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun HistoryItem(
    historyItemData: HistoryItemData,
    type: Int,
    onclick: () -> Unit,
) {
    // clickable comes before padding, so taps on the padded margins also trigger onclick.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .borderSide("bottom", 0.33f, CustomTheme.colors.line)
                .clickable { onclick() }
                .padding(horizontal = 20.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the chevron leaves free, so long text
        // stops short of the chevron.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only exactly 0 gets the icon-and-title layout; every other value, negatives
            // included, takes the else branch.
            if (type == 0) {
                Row(
                    modifier =
                        Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The fixed 16 dp slot keeps titles lined up whichever glyph is drawn.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.width(16.dp),
                    ) {
                        // Matching is exact and case sensitive, so a value such as "PDF" or "doc"
                        // falls through to the generic file icon.
                        FaIcon(
                            when (historyItemData.pageType) {
                                "page" -> FaSolidIcon.notes
                                "pdf" -> FaSolidIcon.filePdf
                                "mindmap" -> FaSolidIcon.diagramSankey
                                "clip" -> FaSolidIcon.linkHorizontal
                                else -> FaSolidIcon.fileLines
                            },
                            modifier = Modifier.align(Alignment.Center),
                            color = CustomTheme.colors.fifth,
                        )
                    }
                    CommonText(
                        text = historyItemData.showTitle,
                        modifier = Modifier.padding(start = 10.dp),
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                // The 26 dp start padding is the 16 dp icon slot plus the title's 10 dp padding,
                // which puts the time directly under the title text.
                CommonText(
                    text = historyItemData.modifiedTimeStr,
                    modifier = Modifier.padding(start = 26.dp),
                    color = CustomTheme.colors.secondary,
                    fontSize = 11.sp,
                )
            } else {
                // The time and title are joined by one space, for example "10:30" and "Notes" give
                // "10:30 Notes".
                CommonText(historyItemData.modifiedTimeStr + " " + historyItemData.pageTitle)
                Spacer(modifier = Modifier.height(10.dp))
                CommonText(
                    text = historyItemData.sizeStr,
                    color = CustomTheme.colors.secondary,
                    fontSize = 11.sp,
                )
            }
        }
        // The chevron sits outside the weighted column, so it keeps its place whatever the text
        // length.
        FaIcon(
            FaRegularIcon.angleRight,
            modifier =
                Modifier.padding(start = 10.dp, end = 8.dp),
            size = 13.sp,
            color = CustomTheme.colors.cursor,
        )
    }
}
