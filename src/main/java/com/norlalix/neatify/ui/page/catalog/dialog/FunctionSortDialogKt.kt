/*
 * Draws one row of a reorderable list of editor functions, with an icon and a string-resource
 * label. The lazy list calls invoke with a row index. That index picks an Int from items, and the
 * Int serves both as the reorder key and as a position in sortList. The sortList entry is a string
 * resource id that chooses both the icon and the label. intList decides which row leaves out its
 * bottom divider, and the shared reorder state lifts the dragged row with a shadow.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Only reads its constructor values. Because the rows read sortList and intList inside
 * composition, changes to those snapshot states reach the rows when they recompose.
 */
class SortListItemContent(
    private val items: List<Int>,
    private val sortList: SnapshotStateList<Int>,
    private val reorderState: ReorderableLazyListState,
    private val intList: MutableState<List<Int>>
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items. For example, items = [2, 0] with index 0 gives item 2.
        val item = items[index]
        // item is then used as a position in sortList, so in that example sortList[2] supplies the
        // string resource id for this row.
        val value = sortList[item]
        // Keying by item rather than by index lets the reorder state follow the same row while it
        // moves.
        scope.ReorderableItem(reorderState, key = item) { isDragging ->
            val elevation by animateDpAsState(if (isDragging) 16.dp else 0.dp)
            // The row whose item equals the last element of intList gets a transparent divider, so
            // no line shows under the final row.
            val lineColor = if (item == intList.value.last()) Color.Transparent else CustomTheme.colors.line
            Row(
                modifier =
                    Modifier
                        .shadow(elevation = elevation)
                        .background(CustomTheme.colors.primary)
                        .fillMaxWidth()
                        .height(40.dp)
                        .borderSide("bottom", 0.33f, lineColor)
                        .padding(end = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Maps each known resource id to a matching glyph. Any other id falls back to the
                // question icon instead of failing.
                val icon = when (value) {
                    R.string.bold -> FaRegularIcon.bold
                    R.string.italic -> FaRegularIcon.italic
                    R.string.underline -> FaRegularIcon.underline
                    R.string.strikethrough -> FaRegularIcon.strikethrough
                    R.string.ordered_list -> FaRegularIcon.listOl
                    R.string.unordered_list -> FaRegularIcon.list
                    R.string.decrease_indent -> FaRegularIcon.outdent
                    R.string.indent -> FaRegularIcon.indent
                    R.string.to_do -> FaRegularIcon.squareCheck
                    R.string.quote -> FaRegularIcon.quoteLeft
                    R.string.link -> FaRegularIcon.link
                    R.string.enclosure -> FaRegularIcon.paperclipVertical
                    R.string.highlight -> FaRegularIcon.highlighter
                    R.string.mathematical_formule -> FaRegularIcon.function
                    R.string.outer_frame -> FaRegularIcon.drawSquare
                    R.string.audio -> FaRegularIcon.microphoneLines
                    R.string.title -> FaRegularIcon.heading
                    R.string.in_line_code -> FaRegularIcon.codeSimple
                    R.string.code_block -> FaRegularIcon.code
                    R.string.split_line -> FaRegularIcon.gripLines
                    R.string.superscript -> FaRegularIcon.superscript
                    R.string.subscript -> FaRegularIcon.subscript
                    R.string.font_size -> FaRegularIcon.textSize
                    R.string.image -> FaRegularIcon.images
                    R.string.table -> FaRegularIcon.table
                    R.string.color -> FaRegularIcon.palette
                    R.string.keynote -> FaRegularIcon.star
                    R.string.mind_map -> FaRegularIcon.chartNetwork
                    R.string.jump_to -> FaRegularIcon.fileLines
                    R.string.alignment -> FaRegularIcon.alignLeft
                    R.string.hollow -> FaRegularIcon.chessBoard
                    else -> FaRegularIcon.question
                }
                // A fixed 40 dp square keeps every label in one column whatever the icon's width.
                Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.TopStart) {
                    FaIcon(icon, modifier = Modifier.align(Alignment.Center), tint = CustomTheme.colors.cursor)
                }
                // A weight of 1 lets the label take all the space left between the icon box and
                // the grip glyph.
                CommonText(
                    text = stringResource(value),
                    modifier = Modifier.weight(1f)
                )
                // The grip glyph sits at the row's right end, inset by the row's 20 dp end
                // padding.
                FaIcon(FaRegularIcon.gripDots, tint = CustomTheme.colors.secondary)
            }
        }
    }
}
