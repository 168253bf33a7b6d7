/*
 * Carries a set of formatting and attachment attributes as read-only properties, each with a
 * default, so a caller passes only the attributes that apply.
 */
package com.norlalix.neatify.models

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode or copy. Unset
 * fields are empty strings, false, zero or null, depending on each field's type.
 */
class SelectedFormat(
    val id: String = "",
    val title: String = "",
    val selectionText: String = "",
    val value: String = "",
    val header: HeaderOptions? = null,
    val list: ListOptions? = null,
    val blockquote: Boolean = false,
    val indent: Int = 0,
    val blockNote: String? = null,
    val align: String? = null,
    val bold: Boolean = false,
    val italic: Boolean = false,
    val underline: Boolean = false,
    val strike: Boolean = false,
    val highlight: String? = null,
    val code: Boolean = false,
    val codeBlock: Boolean = false,
    val fontColor: String? = null,
    val size: String? = null,
    val script: String = "",
    val link: String = "",
    val remark: String = "",
    val mindMapId: String = "",
    val imgId: String = "",
    val pictureGroupImgId: String = "",
    val text: String = "",
    val notation: String = "",
    val boundary: BoundaryOptions? = null,
    val file: FileOptions? = null,
    val audioId: String = "",
    val row: String = "",
    val rowspan: String = "",
    val colspan: String = "",
    val pageId: String = "",
    val bookmarkId: String = "",
)
