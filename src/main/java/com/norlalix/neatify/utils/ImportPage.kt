/*
 * Immutable value record that holds an old id, a new id and a content string.
 */
package com.norlalix.neatify.utils

data class ImportPage(
    val oldId: String,
    val newId: String,
    val contentStr: String
)
