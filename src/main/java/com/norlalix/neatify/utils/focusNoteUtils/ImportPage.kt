/*
 * Holds one imported page's old id, new id and content.
 */
package com.norlalix.neatify.utils.focusNoteUtils

internal class ImportPage(
    val oldId: String,
    val newId: String,
    val contentStr: String
)
