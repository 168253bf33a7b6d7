/*
 * Gathers the catalog's dialog composables under one composable, passing the shared note web view
 * interface to all of them except EditTitle, which takes no arguments.
 */
package com.norlalix.neatify.ui.page.catalog.dialog

import androidx.compose.runtime.Composable
import com.norlalix.neatify.ui.page.catalog.right.page.NoteWebViewInterface

@Composable
fun CatalogDialog(noteWebViewInterface: NoteWebViewInterface) {
    EditLink(noteWebViewInterface)
    EditRemark(noteWebViewInterface)
    EditRuby(noteWebViewInterface)
    InsertPageOrBookmark(noteWebViewInterface)
    EditTag(noteWebViewInterface)
    WordCounter(noteWebViewInterface)
    CodeTypeSelector(noteWebViewInterface)
    EditTitle()
}
