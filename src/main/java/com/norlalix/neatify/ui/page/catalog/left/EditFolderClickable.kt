/*
 * Makes an element clickable so that a tap runs the handler built by createFolderClick, which gets
 * the edit type, edited folder, parent, root folder and dialog-visibility states; root folder goes
 * before showDialog there.
 */
package com.norlalix.neatify.ui.page.catalog.left

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.norlalix.neatify.database.FolderModel

fun Modifier.editFolderClickable(
    editType: MutableState<String>,
    editFolder: MutableState<FolderModel?>,
    parentFolder: MutableState<FolderModel?>,
    showDialog: MutableState<Boolean>,
    rootFolder: State<FolderModel?>,
): Modifier = this.composed {
    // Inside composed, each element remembers its own interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication shows no ripple on press.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = createFolderClick(
            editType,
            editFolder,
            parentFolder,
            rootFolder,
            showDialog,
        ),
    )
}
