/*
 * Shows a rounded, bordered row with edit and delete buttons for a mind map embedded in the note.
 * Edit looks the map up by id through the MindMapViewModel singleton, stores it as editMindMap and
 * then raises the editor flag. Delete asks the page's JavaScript to remove the map whose id comes
 * from the selection held in WebViewViewModel.
 */
package com.norlalix.neatify.ui.page.catalog.floatActionBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlalix.neatify.ui.common.actionBar.ActionBarItem
import com.norlalix.neatify.ui.common.fontawesome.FaSolidIcon
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface
import com.norlalix.neatify.ui.theme.CustomTheme
import com.norlalix.neatify.viewModel.MindMapViewModel
import com.norlalix.neatify.viewModel.WebViewViewModel
import org.json.JSONObject

@Composable
fun MindMapActionBar(
    noteWebViewInterface: NoteWebViewInterface,
    mindMapId: String,
) {
    Row(
        modifier =
            Modifier
                .background(CustomTheme.colors.primary, RoundedCornerShape(8.dp))
                .border(
                    0.33.dp,
                    CustomTheme.colors.line,
                    RoundedCornerShape(8.dp),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Keyed on mindMapId, so the click lambda is rebuilt only when the id changes.
        val onEdit =
            remember(mindMapId) {
                {
                    // The result arrives through a callback; a null result, such as an unknown id,
                    // leaves the editor closed.
                    MindMapViewModel.instance.getById(mindMapId) {
                        it?.let {
                            // The map is stored before the flag is posted, so the editor finds it
                            // as soon as it opens.
                            MindMapViewModel.instance.editMindMap = it
                            MindMapViewModel.instance.showMindMapEditor.postValue(true)
                        }
                    }
                    // Making Unit the last expression gives the lambda the () -> Unit type that
                    // onclick expects.
                    Unit
                }
            }
        ActionBarItem(
            faIcon = FaSolidIcon.penToSquare,
            onclick = onEdit,
        )

        // The id comes from the current format, not from the mindMapId parameter. JSONObject.quote
        // turns it into a JavaScript string literal, so a"b is sent as "a\"b".
        ActionBarItem(
            faIcon = FaSolidIcon.trashCan,
            onclick = {
                val item = WebViewViewModel.instance.format.value!!
                noteWebViewInterface.evaluateJavascript(
                    "window.exportApi.removeMindMap(${JSONObject.quote(item.mindMapId)})",
                )
            },
        )
    }
}
