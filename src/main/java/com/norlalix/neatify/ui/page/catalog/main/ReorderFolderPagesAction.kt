/*
 * Applies a drag move to the folder-page list. It copies the list, moves one entry, writes the new
 * list back and then hides the context menu.
 */
package com.norlalix.neatify.ui.page.catalog.main

import androidx.compose.runtime.MutableState
import com.norlalix.neatify.viewModel.FolderPage
import org.burnoutcrew.reorderable.ItemPosition

class ReorderFolderPagesAction(
    private val canShowContextMenu: MutableState<Boolean>,
    private val folderPages: MutableState<List<FolderPage>>
) : (ItemPosition, ItemPosition) -> Unit {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        val fp = readFolderPages(folderPages).toMutableList()
        // to.index applies after the removal. Moving from 1 to 3 in [A,B,C,D,E] first gives
        // [A,C,D,E] and then [A,C,D,B,E]. An out-of-range index throws IndexOutOfBoundsException.
        val item = fp.removeAt(from.index)
        fp.add(to.index, item)
        writeFolderPages(folderPages, fp)
        canShowContextMenu.value = false
    }
}
