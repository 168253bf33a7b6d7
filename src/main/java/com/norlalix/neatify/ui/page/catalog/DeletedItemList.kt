/*
 * Adds the wastepaper basket rows to a LazyColumn. Each row is 60dp high with a thin bottom line
 * and a folder or file icon before the title. Its click handler is an EditItemClick built for that
 * item with the shared editItem state, scope and sheet state.
 */
package com.norlalix.neatify.ui.page.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.CommonText
import com.norlalix.neatify.ui.common.fontawesome.FaIcon
import com.norlalix.neatify.ui.common.fontawesome.FaRegularIcon
import com.norlalix.neatify.ui.common.modifier.borderSide
import com.norlalix.neatify.ui.theme.CustomTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Rows of the wastepaper basket in showList order. Tapping a row picks it and opens the edit sheet
 * with recover and delete.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun LazyListScope.DeletedItemList(
    showList: SnapshotStateList<DeletedItem>,
    editItem: MutableState<DeletedItem?>,
    coroutineScope: CoroutineScope,
    editSheetState: ModalBottomSheetState,
) {
    // DeletedItemKey gives each row a stable key, so a row keeps its state tied to its item when
    // the list changes.
    items(showList, key = DeletedItemKey) { item ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .borderSide(direction = "bottom", width = 0.33f, color = CustomTheme.colors.line)
                .clickable(onClick = EditItemClick(editItem, item, coroutineScope, editSheetState))
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The folder icon is used only when tableName is exactly "folders"; any other value
            // gets the file icon.
            FaIcon(
                faIcon = if (item.tableName == "folders") FaRegularIcon.folder else FaRegularIcon.fileLines,
                tint = CustomTheme.colors.secondary,
            )
            // The title keeps to one line with an ellipsis, 10dp from the icon.
            CommonText(
                text = item.title,
                modifier = Modifier.padding(start = 10.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
