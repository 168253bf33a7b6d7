/*
 * Shows a create dialog that offers seven content kinds as tappable tiles in two rows. Tapping a
 * tile sends that kind's fixed string to onSubmit, and dismissing the dialog calls onCancel.
 * AddProjectDialog builds two lists of AddItem and passes each one to ListRow inside a
 * CommonDialog. ListRow draws one tile per entry. The second list ends with a null, so both rows
 * have four slots and their tiles line up in columns.
 */
package com.norlalix.neatify.ui.common.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlalix.neatify.R
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.theme.CustomTheme

@Composable
fun AddProjectDialog(onCancel: () -> Unit, onSubmit: (String) -> Unit) {
    // Each onSelect sends a string typed separately from the item's id, for example "page" appears
    // twice. Renaming one of them does not change the other.
    val addItemList =
        listOf(
            AddItem(
                icon = FaRegularIcon.notes,
                title = stringResource(R.string.note),
                id = "page",
                onSelect = { onSubmit("page") },
            ),
            AddItem(
                icon = FaRegularIcon.diagramSankey,
                title = stringResource(R.string.map),
                id = "mindmap",
                onSelect = { onSubmit("mindmap") },
            ),
            AddItem(
                icon = FaRegularIcon.linkHorizontal,
                title = stringResource(R.string.clipping2),
                id = "clip",
                onSelect = { onSubmit("clip") },
            ),
            AddItem(
                icon = FaRegularIcon.images,
                title = stringResource(R.string.picture),
                id = "image",
                onSelect = { onSubmit("image") },
            ),
        )

    // Typed as List<AddItem?> because of the trailing null, which pads this three-item row to four
    // slots like the first row. The PDF and Office titles are literal strings rather than string
    // resources, so they do not change with the locale.
    val addItemList2: List<AddItem?> =
        listOf(
            AddItem(
                icon = FaRegularIcon.filePdf,
                title = "PDF",
                id = "pdf",
                onSelect = { onSubmit("pdf") },
            ),
            AddItem(
                icon = FaRegularIcon.presentationScreen,
                title = "Office",
                id = "office",
                onSelect = { onSubmit("office") },
            ),
            AddItem(
                icon = FaRegularIcon.photoFilmMusic,
                title = stringResource(R.string.audio_and_video),
                id = "media",
                onSelect = { onSubmit("media") },
            ),
            null,
        )

    // onCancel is only wired to dismissal; no tile calls it.
    CommonDialog(
        icon = FaRegularIcon.plus,
        title = stringResource(R.string.create),
        onDismissRequest = onCancel,
    ) {
        // The 10dp bottom padding adds to the last row's own 10dp vertical padding, so about 20dp
        // sits below the tiles.
        Column(modifier = Modifier.padding(bottom = 10.dp)) {
            ListRow(list = addItemList)
            ListRow(list = addItemList2)
        }
    }
}

@Composable
private fun ListRow(list: List<AddItem?>) {
    // SpaceEvenly places items by slot count, so two four-slot rows share column positions. This
    // holds while each title fits within the 64dp tile, since a wider title widens its Column past
    // the 64dp Spacer.
    Row(
        modifier =
            Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        list.forEach {
            // A null entry makes let return null, so the Elvis branch below draws the spacer
            // instead.
            it?.let {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Background and border use the same 12dp shape. The clip comes before
                    // clickable so the press ripple is bounded by the rounded corners rather than
                    // the square box.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier =
                            Modifier
                                .size(64.dp)
                                .background(
                                    color = CustomTheme.colors.primary,
                                    shape = RoundedCornerShape(12.dp),
                                )
                                .border(
                                    width = 0.33.dp,
                                    color = CustomTheme.colors.line,
                                    shape = RoundedCornerShape(12.dp),
                                )
                                .clip(RoundedCornerShape(12.dp))
                                .clickable {
                                    // Runs the item's own callback, which for every item built
                                    // above is onSubmit with that item's string.
                                    it.onSelect()
                                },
                    ) {
                        FaIcon(
                            it.icon,
                            tint = CustomTheme.colors.cursor,
                            fontSize = 13.sp,
                        )
                    }

                    // The title sits under the tile, offset 10dp, in the same colour as the icon.
                    CommonText(
                        it.title,
                        modifier = Modifier.padding(top = 10.dp),
                        color = CustomTheme.colors.cursor,
                        fontSize = 11.sp,
                    )
                }
            // a null entry keeps its slot empty so the row stays aligned
            } ?: Spacer(Modifier.width(64.dp))
        }
    }
}
